/*
 * Describes the physician entry of a care team reply: a name, photo link, gender code, and nested
 * next-appointment and lab-test objects. Gson fills each field from its annotated key and builds
 * the nested objects from their own JSON sub-objects. Any absent key leaves its field null.
 */
package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Physician {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Built from the nested "nextappointment" object; it is null when the reply has none.
     */
    @SerializedName("nextappointment")
    @Expose
    private Nextappointment nextappointment;
    /**
     * Parsed from the nested "labtest" object; it stays null when that key is absent.
     */
    @SerializedName("labtest")
    @Expose
    private Labtest labtest;
    @SerializedName("photourl")
    @Expose
    private String photourl;
    /**
     * Boxed Integer, so a missing "gender" key yields null rather than 0. No setter exists, so
     * apart from reflection, such as Gson deserialization, only this class can assign it.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The nextappointment
     */
    public Nextappointment getNextappointment() {
        return nextappointment;
    }

    /**
     *
     * @param nextappointment
     * The nextappointment
     */
    public void setNextappointment(Nextappointment nextappointment) {
        this.nextappointment = nextappointment;
    }

    /**
     *
     * @return
     * The labtest
     */
    public Labtest getLabtest() {
        return labtest;
    }

    /**
     *
     * @param labtest
     * The labtest
     */
    public void setLabtest(Labtest labtest) {
        this.labtest = labtest;
    }

    /**
     *
     * @return
     * The photourl
     */
    public String getPhotourl() {
        return photourl;
    }

    /**
     *
     * @param photourl
     * The photourl
     */
    public void setPhotourl(String photourl) {
        this.photourl = photourl;
    }

    /**
     *
     * @return
     * The gender
     */
    public Integer getGender() {
        // Returns null when the reply had no "gender" key, so callers must check before unboxing.
        return gender;
    }

}
