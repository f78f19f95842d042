/*
 * Outer envelope of the exercise list reply: the "response" key holds an ExercisesListResponse, or
 * null if the key is absent.
 */
package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExercisesListBaseResponse {

    @SerializedName("response")
    @Expose
    private ExercisesListResponse response;

    public ExercisesListResponse getResponse() {
        return response;
    }

}
