/*
 * Wraps the care team payload, so the JSON body nests the care team data one level down under the
 * "response" key.
 */
package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseCareTeamResponse {

    /**
     * Filled by Gson from the "response" key; it stays null when the reply has no such key.
     */
    @SerializedName("response")
    @Expose
    private CareTeamResponse response;

    /**
     *
     * @return
     * The response
     */
    public CareTeamResponse getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(CareTeamResponse response) {
        this.response = response;
    }

}
