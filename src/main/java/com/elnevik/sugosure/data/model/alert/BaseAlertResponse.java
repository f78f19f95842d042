/*
 * Wraps the payload of an alert reply, so the JSON body nests the actual alert data one level down
 * under the "response" key.
 */
package com.elnevik.sugosure.data.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseAlertResponse {

    /**
     * Filled by Gson from the "response" key; it stays null if the body lacks that key.
     */
    @SerializedName("response")
    @Expose
    private AlertResponse response;

    /**
     *
     * @return
     * The response
     */
    public AlertResponse getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(AlertResponse response) {
        this.response = response;
    }

}
