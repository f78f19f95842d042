/*
 * Request body for posting one diary text and its timestamp under the keys "entry" and
 * "timestamp", with no getters or setters.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiaryRequest {

    @Expose
    @SerializedName("entry")
    private String entry;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public DiaryRequest(String entry, Long timestamp) {
        this.entry = entry;
        this.timestamp = timestamp;
    }
}
