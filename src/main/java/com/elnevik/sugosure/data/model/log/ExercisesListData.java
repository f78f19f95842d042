package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the exercise catalogue offered in the lifestyle plan.
 */
public class ExercisesListData {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
