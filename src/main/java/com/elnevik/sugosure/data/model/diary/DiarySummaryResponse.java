/*
 * Outer wrapper whose single "response" key holds the DiaryResponse; getResponse returns null when
 * that key is missing.
 */
package com.elnevik.sugosure.data.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiarySummaryResponse {
    @SerializedName("response")
    @Expose
    private DiaryResponse response;

    public DiaryResponse getResponse() {
        return response;
    }
}
