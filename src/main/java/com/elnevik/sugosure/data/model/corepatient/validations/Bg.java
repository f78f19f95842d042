/*
 * Gson fills the boxed min and max, and either stays null when its key is missing. Nothing here
 * checks that min is at most max.
 */
package com.elnevik.sugosure.data.model.corepatient.validations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Allowed blood glucose range for a reading.
 */
public class Bg {

    @SerializedName("min")
    @Expose
    private Integer min;
    @SerializedName("max")
    @Expose
    private Integer max;

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }
}
