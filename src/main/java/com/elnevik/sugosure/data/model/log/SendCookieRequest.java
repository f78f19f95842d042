/*
 * Request body that holds a single cookie string under the "cookie" key, set only through the
 * constructor.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendCookieRequest {

    @SerializedName("cookie")
    @Expose
    private String cookie;

    public SendCookieRequest(String cookie) {
        this.cookie = cookie;
    }
}
