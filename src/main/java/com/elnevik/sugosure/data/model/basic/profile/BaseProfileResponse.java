/*
 * Wraps a profile reply whose top-level JSON object holds a single "response" key, which Gson
 * decodes into the nested profile body.
 */
package com.elnevik.sugosure.data.model.basic.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseProfileResponse {

    @SerializedName("response")
    @Expose
    private ProfileResponse response;

    public ProfileResponse getResponse() {
        return response;
    }

    public void setResponse(ProfileResponse response) {
        this.response = response;
    }

}
