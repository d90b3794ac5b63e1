// Stand-in for Google Analytics, which no registry serves: it reports nothing anywhere.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(final Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(final String trackingId) {
        // Ignores the tracking ID; the library's tracker is bound to it.
        return new Tracker();
    }

    public void reportActivityStart(final Activity activity) {
    }

    public void reportActivityStop(final Activity activity) {
    }
}
