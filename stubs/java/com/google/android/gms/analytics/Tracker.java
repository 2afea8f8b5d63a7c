// Stand-in for the Google Play services class com.google.android.gms.analytics.Tracker,
// used because no registry serves it. Hits are kept in memory (see getSentHits) so a run
// can inspect them; nothing leaves the machine.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final List<Map<String, String>> sentHits = new ArrayList<Map<String, String>>();
    private String screenName;

    Tracker() {
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records a copy of the hit, adding the current screen name as "&cd" if the hit has none. */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> copy = new HashMap<String, String>(hit);
        if (!copy.containsKey(HitBuilders.SCREEN_NAME) && screenName != null) {
            copy.put(HitBuilders.SCREEN_NAME, screenName);
        }
        sentHits.add(Collections.unmodifiableMap(copy));
    }

    /** Every hit sent so far, oldest first. */
    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<Map<String, String>>(sentHits);
    }
}
