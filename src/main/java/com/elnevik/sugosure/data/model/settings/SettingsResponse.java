/*
 * Gson model for the inner settings payload: a Settings object plus the "marked_for_deletion"
 * flag, which stays false when that key is absent from the JSON.
 */
package com.elnevik.sugosure.data.model.settings;

import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("marked_for_deletion")
    @Expose
    private boolean markedForDeletion;

    public Settings getSettings() {
        return settings;
    }

    public boolean isMarkedForDeletion() {
        return markedForDeletion;
    }
}
