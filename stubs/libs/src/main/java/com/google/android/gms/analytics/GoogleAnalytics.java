/*
 * Stand-in for Google Analytics v4 (play-services-analytics), whose implementation no registry
 * here serves. Hands out Trackers and keeps the app-wide opt-out flag. It sends nothing and does
 * not read the tracker configuration resource.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private volatile boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    boolean getAppOptOut() {
        return appOptOut;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }
}
