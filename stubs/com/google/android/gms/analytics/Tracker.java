// Stand-in for the Google Analytics tracker, which no registry serves: it sends nothing anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    public void send(final Map<String, String> hit) {
    }
}
