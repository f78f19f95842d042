/*
 * Request body that nests a whole Settings object under the "settings" key; the object is stored
 * as passed in, not copied.
 */
package com.elnevik.sugosure.data.model.log;

import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsRequest {

    @SerializedName("settings")
    @Expose
    private Settings settings;

    public SettingsRequest(Settings settings) {
        this.settings = settings;
    }
}
