// Stand-in for the Google Play services class com.google.android.gms.analytics.GoogleAnalytics,
// used because no registry serves it. One instance per process; nothing leaves the machine.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The xml configuration resource is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
