/*
 * Describes one exercise entry inside an activity reply: its type, its duration as a raw string,
 * and whether it was done.
 */
package com.elnevik.sugosure.data.model.corepatient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Exercises {

    /**
     * Duration stays a string, so any unit or number parsing is the caller's job.
     */
    @SerializedName("exercise_duration")
    @Expose
    private String exercise_duration;
    @SerializedName("exercise_type")
    @Expose
    private String exercise_type;
    /**
     * A primitive boolean, so a reply without exercise_done reads as false rather than null.
     */
    @SerializedName("exercise_done")
    @Expose
    private boolean exercise_done;

    public String getExercise_duration() {
        return exercise_duration;
    }

    public void setExercise_duration(String exercise_duration) {
        this.exercise_duration = exercise_duration;
    }

    public String getExercise_type() {
        return exercise_type;
    }

    public void setExercise_type(String exercise_type) {
        this.exercise_type = exercise_type;
    }

    public boolean isExercise_done() {
        return exercise_done;
    }

    public void setExercise_done(boolean exercise_done) {
        this.exercise_done = exercise_done;
    }
}
