/*
 * Gson model that exposes the settings payload nested under the JSON key "response".
 */
package com.elnevik.sugosure.data.model.settings;

import com.google.gson.annotations.SerializedName;

public class BaseSettingsResponse {

    @SerializedName("response")
    SettingsResponse response;

    public SettingsResponse getResponse() {
        return response;
    }

}
