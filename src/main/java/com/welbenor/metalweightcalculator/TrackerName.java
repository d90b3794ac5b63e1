/*
 * Keys MyApp's EnumMap; each constant's name() becomes its tracker ID.
 */
package com.welbenor.metalweightcalculator;

/**
 * The analytics trackers that MyApp hands out.
 */
enum TrackerName {
    GLOBAL_TRACKER
}
