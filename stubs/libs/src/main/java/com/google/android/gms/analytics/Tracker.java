/*
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics, not served here).
 * Keeps the parameters set on it and merges them into each hit; the hit is then dropped (only
 * logged at verbose level unless the app opted out). Nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();

    Tracker(GoogleAnalytics analytics) {
        this.analytics = analytics;
    }

    public void set(String key, String value) {
        params.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setClientId(String clientId) {
        set("&cid", clientId);
    }

    public void send(Map<String, String> hit) {
        if (analytics.getAppOptOut()) {
            return;
        }
        Map<String, String> merged = new HashMap<>(params);
        merged.putAll(hit);
        Log.v("GoogleAnalytics", "hit not sent (stand-in): " + merged);
    }
}
