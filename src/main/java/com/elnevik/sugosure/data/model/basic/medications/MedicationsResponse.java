/*
 * Wraps the medication list under the JSON key "data". A missing key leaves getData() returning
 * null rather than an empty list.
 */
package com.elnevik.sugosure.data.model.basic.medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's medication list.
 */
public class MedicationsResponse {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
