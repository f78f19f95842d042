/*
 * Read-only holder filled by Gson: each private field takes the JSON key of the same name and has
 * no setter. A key missing from the response leaves its field null. ContactUsActivity checks phone
 * and email for null or empty before using them.
 */
package com.elnevik.sugosure.data.model.basic.contactus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The patient helpdesk shown on Contact Us.
 */
public class Helpdesk {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Dialled and shown as text by ContactUsActivity. The label is left unchanged when this is
     * null.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("hours")
    @Expose
    private String hours;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getHours() {
        return hours;
    }
}
