/*
 * Mirrors a JSON object with one flag per weekday key, from "monday" to "sunday". Gson fills the
 * fields on parsing. Unlike the read-only models, every day has a setter, so single days can be
 * changed on a parsed object. The days are independent: nothing here requires at least one to be
 * true.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which weekdays are monitoring days. Boxed: a day missing from the JSON stays null.
 */
public class Monitoringdays {

    @SerializedName("monday")
    @Expose
    private Boolean monday;
    @SerializedName("tuesday")
    @Expose
    private Boolean tuesday;
    @SerializedName("wednesday")
    @Expose
    private Boolean wednesday;
    @SerializedName("thursday")
    @Expose
    private Boolean thursday;
    @SerializedName("friday")
    @Expose
    private Boolean friday;
    @SerializedName("saturday")
    @Expose
    private Boolean saturday;
    @SerializedName("sunday")
    @Expose
    private Boolean sunday;

    /**
     * Each getter returns the boxed value, so assigning it to a boolean throws
     * NullPointerException when that day was absent from the JSON.
     * Boolean.TRUE.equals(getMonday()) reads a missing day as false instead.
     */
    public Boolean getMonday() {
        return monday;
    }

    public void setMonday(Boolean monday) {
        this.monday = monday;
    }

    public Boolean getTuesday() {
        return tuesday;
    }

    public void setTuesday(Boolean tuesday) {
        this.tuesday = tuesday;
    }

    public Boolean getWednesday() {
        return wednesday;
    }

    public void setWednesday(Boolean wednesday) {
        this.wednesday = wednesday;
    }

    public Boolean getThursday() {
        return thursday;
    }

    public void setThursday(Boolean thursday) {
        this.thursday = thursday;
    }

    public Boolean getFriday() {
        return friday;
    }

    public void setFriday(Boolean friday) {
        this.friday = friday;
    }

    public Boolean getSaturday() {
        return saturday;
    }

    public void setSaturday(Boolean saturday) {
        this.saturday = saturday;
    }

    public Boolean getSunday() {
        return sunday;
    }

    /**
     * Passing null puts the day back into the same state as a key missing from the JSON.
     */
    public void setSunday(Boolean sunday) {
        this.sunday = sunday;
    }
}
