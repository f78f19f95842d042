/*
 * Wraps the contact-us payload, so the JSON body nests that data one level down under the
 * "response" key.
 */
package com.elnevik.sugosure.data.model.basic.contactus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseContactUsResponse {

    /**
     * Filled by Gson from the "response" key; a body without it leaves this null.
     */
    @SerializedName("response")
    @Expose
    private ContactUsResponse response;

    /**
     *
     * @return
     * The response
     */
    public ContactUsResponse getResponse() {
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(ContactUsResponse response) {
        this.response = response;
    }

}
