/*
 * Wraps a medications reply whose top-level JSON object holds a single "response" key; Gson fills
 * the field and callers read it through the getter.
 */
package com.elnevik.sugosure.data.model.basic.medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseMedicationsResponse {

    @SerializedName("response")
    @Expose
    private MedicationsResponse response;

    public MedicationsResponse getResponse() {
        return response;
    }

    public void setResponse(MedicationsResponse response) {
        this.response = response;
    }

}
