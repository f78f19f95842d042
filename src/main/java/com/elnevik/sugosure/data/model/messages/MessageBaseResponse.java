/*
 * Outer envelope of a reply whose payload sits under the JSON key response; getResponse returns
 * null when that key is absent.
 */
package com.elnevik.sugosure.data.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageBaseResponse {

    @SerializedName("response")
    @Expose
    private MessageResponse response;

    /**
     *
     * @return
     * The messageResponse
     */
    public MessageResponse getResponse() {
        return response;
    }
}
