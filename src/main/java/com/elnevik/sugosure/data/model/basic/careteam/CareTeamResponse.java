/*
 * Groups the care team data from one reply: a patient id plus nested healthcoach, physician and
 * clinic objects. Gson fills each field from the JSON key named in its annotation, and each nested
 * object is built from its own sub-object. Any key missing from the JSON leaves its field null, so
 * callers must null-check every getter result.
 */
package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareTeamResponse {

    /**
     * Boxed Integer rather than int, so an absent "patientid" reads back as null instead of 0.
     */
    @SerializedName("patientid")
    @Expose
    private Integer patientid;
    /**
     * Each of these three nested members is parsed from its own JSON object; a null or missing
     * object leaves the field null.
     */
    @SerializedName("healthcoach")
    @Expose
    private Healthcoach healthcoach;
    @SerializedName("physician")
    @Expose
    private Physician physician;
    @SerializedName("clinic")
    @Expose
    private Clinic clinic;

    /**
     *
     * @return
     * The patientid
     */
    public Integer getPatientid() {
        // May return null when the reply omitted "patientid"; unboxing it to int would then throw
        // a NullPointerException.
        return patientid;
    }

    /**
     *
     * @param patientid
     * The patientid
     */
    public void setPatientid(Integer patientid) {
        this.patientid = patientid;
    }

    /**
     *
     * @return
     * The healthcoach
     */
    public Healthcoach getHealthcoach() {
        return healthcoach;
    }

    /**
     *
     * @param healthcoach
     * The healthcoach
     */
    public void setHealthcoach(Healthcoach healthcoach) {
        this.healthcoach = healthcoach;
    }

    /**
     *
     * @return
     * The physician
     */
    public Physician getPhysician() {
        return physician;
    }

    /**
     *
     * @param physician
     * The physician
     */
    public void setPhysician(Physician physician) {
        this.physician = physician;
    }

    /**
     *
     * @return
     * The clinic
     */
    public Clinic getClinic() {
        return clinic;
    }

    /**
     *
     * @param clinic
     * The clinic
     */
    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

}
