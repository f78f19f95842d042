/*
 * Request body for sending one message text to a recipient given as a string. Both values are
 * fixed at construction, and there are no getters.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagingRequest {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("recipient")
    private String recipient;

    public MessagingRequest(String message, String recipient) {
        this.message = message;
        this.recipient = recipient;
    }
}
