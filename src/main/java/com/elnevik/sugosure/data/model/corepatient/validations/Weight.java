/*
 * Same shape as Bg: boxed min and max read by Gson, each null when absent. No unit is fixed here.
 */
package com.elnevik.sugosure.data.model.corepatient.validations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Allowed weight range for an entry.
 */
public class Weight {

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
