package com.elnevik.sugosure.data.model.basic.careteam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lab tests the physician needs before the next appointment.
 */
public class Labtest {

    @SerializedName("required")
    @Expose
    private List<String> required;

    public List<String> getRequired() {
        return required;
    }
}
