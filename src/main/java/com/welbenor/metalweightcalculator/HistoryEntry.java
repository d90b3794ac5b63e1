/*
 * Immutable holder of six display texts; HistoryStore.addEntry binds them to the history columns
 * of the same names, in this order.
 */
package com.welbenor.metalweightcalculator;

/**
 * One saved calculation: the texts that the screen shows and shares.
 */
final class HistoryEntry {
    final String type;
    final String date;
    final String details;
    final String piece;
    final String total;
    final String cost;

    HistoryEntry(final String type, final String date, final String details, final String piece, final String total, final String cost) {
        this.type = type;
        this.date = date;
        this.details = details;
        this.piece = piece;
        this.total = total;
        this.cost = cost;
    }
}
