/*
 * Builds the body for a profile image upload, carrying the image string and its type; Gson writes
 * the fields under their serialized keys.
 */
package com.elnevik.sugosure.data.model.basic.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadProfileImageRequest {

    @SerializedName("patientid")
    @Expose
    private Integer patientid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * Only type and image are set here; patientid stays null.
     */
    public UploadProfileImageRequest(String type, String image) {
        this.type = type;
        this.image = image;
    }

}
