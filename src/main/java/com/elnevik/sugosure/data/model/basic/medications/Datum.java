/*
 * Holds one medication entry as Gson maps it from JSON. Every value except the nested due object
 * is kept as the raw string the server sends, and nothing here parses or checks it. Each field is
 * reached only through its plain getter and setter pair.
 */
package com.elnevik.sugosure.data.model.basic.medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("dailydose")
    @Expose
    private String dailydose;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * rxdate stays a plain string, so any date parsing or comparison happens in the caller.
     */
    @SerializedName("rxdate")
    @Expose
    private String rxdate;
    @SerializedName("tdose")
    @Expose
    private String tdose;
    @SerializedName("due")
    @Expose
    private Due due;
    @SerializedName("frequency")
    @Expose
    private String frequency;
    @SerializedName("instructions")
    @Expose
    private String instructions;

    public String getDailydose() {
        return dailydose;
    }

    public void setDailydose(String dailydose) {
        this.dailydose = dailydose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRxdate() {
        return rxdate;
    }

    public void setRxdate(String rxdate) {
        this.rxdate = rxdate;
    }

    public String getTdose() {
        return tdose;
    }

    public void setTdose(String tdose) {
        this.tdose = tdose;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Due getDue() {
        return due;
    }

    public void setDue(Due due) {
        this.due = due;
    }
}
