/*
 * Plain Gson model with four strings filled from the JSON keys named in each @SerializedName.
 */
package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The patient's clinic and how to reach it.
 */
public class Clinic {

    /**
     * No constructor or setter assigns these, so a key missing from the reply leaves its getter
     * returning null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}
