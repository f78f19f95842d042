/*
 * Request body that pairs a weight with systolic and diastolic pressure and a timestamp, all set
 * once in the constructor.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BpWeightRequest {
    /**
     * Weight is a Double while both pressures are whole Integers. Since all four fields are boxed,
     * each one may be null.
     */
    @SerializedName("weight")
    @Expose
    private Double weight;
    @SerializedName("systolic")
    @Expose
    private Integer systolic;
    @SerializedName("diastolic")
    @Expose
    private Integer diastolic;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public BpWeightRequest(Double weight, Integer systolic, Integer diastolic, Long timesamp) {
        this.weight = weight;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.timestamp = timesamp;
    }
}
