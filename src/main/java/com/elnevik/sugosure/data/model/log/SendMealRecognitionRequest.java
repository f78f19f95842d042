/*
 * Request body that asks for meal recognition of an image, given by its URL, for a patient id.
 * Both values are fixed in the constructor and can be read through getters.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMealRecognitionRequest {

    @SerializedName("patientid")
    @Expose
    private Integer patientid;

    @SerializedName("imageurl")
    @Expose
    private String imageurl;

    public SendMealRecognitionRequest(Integer patientid, String imageurl) {
        this.patientid = patientid;
        this.imageurl = imageurl;
    }

    public Integer getPatientid() {
        return patientid;
    }

    public String getImageurl() {
        return imageurl;
    }

}
