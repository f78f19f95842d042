/*
 * Nests two Range objects under "systolic" and "diastolic", each built by Gson from its own JSON
 * object. A missing one makes its getter return null, so check it before reading min or max.
 */
package com.elnevik.sugosure.data.model.corepatient.validations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Allowed blood pressure ranges, one for systolic and one for diastolic.
 */
public class Bp {

    @SerializedName("systolic")
    @Expose
    private Range systolic;
    @SerializedName("diastolic")
    @Expose
    private Range diastolic;

    public Range getSystolic() {
        return systolic;
    }

    public Range getDiastolic() {
        return diastolic;
    }

    /**
     * One {min, max} pair.
     */
    public static class Range {

        /**
         * Boxed bounds: an absent "min" or "max" stays null.
         */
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
}
