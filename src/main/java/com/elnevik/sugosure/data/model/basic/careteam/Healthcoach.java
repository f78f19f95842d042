package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The patient's health coach. gender is 0 for male and 1 for female; photourl may be null,
 * in which case a picture by gender is shown.
 */
public class Healthcoach {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("photourl")
    @Expose
    private String photourl;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getGender() {
        return gender;
    }

    public String getPhotourl() {
        return photourl;
    }
}
