/*
 * Holds two appointment date strings copied straight from the JSON. No parsing or format checking
 * happens here, so any format the server sends passes through unchanged. Callers must parse the
 * strings themselves and handle a null for either key.
 */
package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nextappointment {

    /**
     * Kept as a raw String; this class never converts it to a date type.
     */
    @SerializedName("targetdate")
    @Expose
    private String targetdate;
    @SerializedName("bookeddate")
    @Expose
    private String bookeddate;

    /**
     *
     * @return
     * The targetdate
     */
    public String getTargetdate() {
        return targetdate;
    }

    /**
     *
     * @param targetdate
     * The targetdate
     */
    public void setTargetdate(String targetdate) {
        this.targetdate = targetdate;
    }

    /**
     *
     * @return
     * The bookeddate
     */
    public String getBookeddate() {
        return bookeddate;
    }

    /**
     *
     * @param bookeddate
     * The bookeddate
     */
    public void setBookeddate(String bookeddate) {
        this.bookeddate = bookeddate;
    }

}
