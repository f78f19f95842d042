/*
 * Gson fills each private field from the JSON key of the same name. There are no setters, and any
 * key absent from the response stays null. Every value, dob included, arrives as a String and is
 * returned untouched, so any parsing or date formatting belongs to the caller.
 */
package com.elnevik.sugosure.data.model.basic.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Personal details shown on the profile screen, all as display text.
 */
public class Profile {

    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("nric")
    @Expose
    private String nric;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    /**
     * Returned exactly as the server sent it; no date format is enforced here.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("phonemobile")
    @Expose
    private String phonemobile;
    @SerializedName("phonehome")
    @Expose
    private String phonehome;

    public String getGender() {
        return gender;
    }

    public String getNric() {
        return nric;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getDob() {
        return dob;
    }

    public String getPhonemobile() {
        return phonemobile;
    }

    public String getPhonehome() {
        return phonehome;
    }
}
