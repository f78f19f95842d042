/*
 * Inner part of the exercise list reply; it exposes the "data" array as a list of
 * ExercisesListData items.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExercisesListResponse {

    @SerializedName("data")
    @Expose
    private List<ExercisesListData> data;

    public List<ExercisesListData> getData() {
        return data;
    }

}
