/*
 * Keeps the history table in history.db and appends to it; SQLiteOpenHelper opens and creates the
 * database only on the first getWritableDatabase call, so a screen that never saves leaves no file
 * behind.
 */
package com.welbenor.metalweightcalculator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved calculations, one row of texts each, in an SQLite database.
 */
final class HistoryStore extends SQLiteOpenHelper {
    HistoryStore(final Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // AUTOINCREMENT _id keeps rows in insert order; every value is TEXT, so numbers are stored
        // as the shown strings.
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, date TEXT, details TEXT, piece TEXT, total TEXT, cost TEXT)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    void addEntry(final HistoryEntry entry) {
        this.getWritableDatabase().execSQL("INSERT INTO history (type, date, details, piece, total, cost) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] { entry.type, entry.date, entry.details, entry.piece, entry.total, entry.cost });
    }
}
