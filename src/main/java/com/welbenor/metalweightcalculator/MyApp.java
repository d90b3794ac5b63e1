/*
 * Creates and caches one analytics Tracker per TrackerName on first request; synchronized plus
 * computeIfAbsent means concurrent callers get the same instance, and the enum constant's name is
 * passed as the tracker ID.
 */
package com.welbenor.metalweightcalculator;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * The application: it hands the screens one analytics tracker per tracker name.
 */
public class MyApp extends Application {
    private final Map<TrackerName, Tracker> trackers = new EnumMap<>(TrackerName.class);

    synchronized Tracker getTracker(final TrackerName trackerName) {
        return this.trackers.computeIfAbsent(trackerName, name -> GoogleAnalytics.getInstance(this).newTracker(name.name()));
    }
}
