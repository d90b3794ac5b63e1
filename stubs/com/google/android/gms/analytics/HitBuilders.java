// Stand-in for the Google Analytics hit builders, which no registry serves: a screen view hit with no fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class AppViewBuilder {
        public Map<String, String> build() {
            // No screenview hit type, unlike the library.
            return new HashMap<>();
        }
    }
}
