/*
 * Sends screen views, user events and the user ID to Google Analytics through a shared Tracker.
 * Each public send first asks shouldEventsBeSentToGa, which as shown always returns true. It then
 * tags each hit with the user type read from SugoSurePref as custom dimension 1. Any exception is
 * caught and logged at debug level, so analytics failures never reach the caller.
 */
package com.elnevik.sugosure.data.analytics;

import android.util.Log;

import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker {

    private Tracker tracker;
    private SugoSurePref sugoSurePref;

    public AnalyticsTracker(Tracker tracker, SugoSurePref sugoSurePref) {
        this.tracker = tracker;
        this.sugoSurePref = sugoSurePref;
    }

    public void sendScreenEvent(String screenName) {

        if (!shouldEventsBeSentToGa()) {
            return;
        }

        try {
            tracker.setScreenName(screenName);
            // The user type is read from preferences on every hit, so a changed value applies to
            // the next hit sent.
            tracker.send(new HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, sugoSurePref.getUserType())
                    .build());
        } catch (Exception e) {
            // The exception is swallowed and the screen view is simply lost.
            Log.d("AnalyticsTracker", e.getMessage());
        }
    }

    public void sendUserAction(String category, String action) {

        if (!shouldEventsBeSentToGa()) {
            return;
        }

        try {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setCustomDimension(1, sugoSurePref.getUserType())
                    .build());
        } catch (Exception e) {
            Log.d("AnalyticsTracker", e.getMessage());
        }
    }

    /**
     * This is the same as sendUserAction, except that it adds a label such as LABEL_AUTOMATIC or
     * LABEL_MANUAL.
     */
    public void sendUserActionWithLabel(String category, String action, String label) {

        if (!shouldEventsBeSentToGa()) {
            return;
        }

        try {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setCustomDimension(1, sugoSurePref.getUserType())
                    .build());
        } catch (Exception e) {
            Log.d("AnalyticsTracker", e.getMessage());
        }
    }

    public void setUserID(String userID) {
        if (!shouldEventsBeSentToGa()) {
            return;
        }
        try {
            // The same value is written both as the "&uid" parameter and as the client id, so both
            // identify the hits with this user.
            tracker.set("&uid", userID);
            tracker.setClientId(userID);
        } catch (Exception e) {
            Log.d("AnalyticsTracker", e.getMessage());
        }
    }

    /**
     * This is the single gate checked by every sending method above.
     */
    public boolean shouldEventsBeSentToGa() {
        return true;
    }
}
