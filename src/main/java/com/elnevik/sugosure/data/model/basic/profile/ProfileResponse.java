/*
 * Holds the body of a profile reply, grouping the patient id with the basic, profile and lifestyle
 * sections that Gson decodes from their own nested JSON objects. Any section missing from the
 * reply is left null.
 */
package com.elnevik.sugosure.data.model.basic.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("basic")
    @Expose
    private Basic basic;
    /**
     * patientid is a boxed Integer, so a reply without it yields null rather than 0; unbox it only
     * after a null check.
     */
    @SerializedName("patientid")
    @Expose
    private Integer patientid;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("lifestyle")
    @Expose
    private Lifestyle lifestyle;

    public Integer getPatientid() {
        return patientid;
    }

    public void setPatientid(Integer patientid) {
        this.patientid = patientid;
    }

    public Basic getBasic() {
        return basic;
    }

    public void setBasic(Basic basic) {
        this.basic = basic;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Lifestyle getLifestyle() {
        return lifestyle;
    }

    public void setLifestyle(Lifestyle lifestyle) {
        this.lifestyle = lifestyle;
    }

}
