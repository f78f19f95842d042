package com.elnevik.sugosure.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, kept as JSON under the "USER" preference. A non-empty session token means
 * logged in, and it is sent as the Bearer token. The names are not set by sign-in and may be
 * null.
 */
public class User {

    @SerializedName("sessiontoken")
    @Expose
    private String sessiontoken;
    @SerializedName("patientID")
    @Expose
    private Integer patientID;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;

    public User(String sessiontoken) {
        this.sessiontoken = sessiontoken;
    }

    public String getSessiontoken() {
        return sessiontoken;
    }

    public Integer getPatientID() {
        return patientID;
    }

    public void setPatientID(Integer patientID) {
        this.patientID = patientID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
