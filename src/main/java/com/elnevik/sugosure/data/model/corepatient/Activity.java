/*
 * Models the activity part of a patient reply: a step target, a list of exercise names and a list
 * of detailed exercise entries. It crosses Android component boundaries as a Parcelable by writing
 * itself into the parcel as one Gson JSON string and rebuilding from that string, so parcelling
 * keeps exactly what Gson serializes.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Activity implements Parcelable {

    @SerializedName("target_steps")
    @Expose
    private Integer targetSteps;

    @SerializedName("exercise")
    @Expose
    private List<String> exercise = null;

    /**
     * Starts empty, so a reply without this key gives an empty list instead of null, because Gson
     * builds Activity through its no-argument constructor; exercise above has no such default.
     */
    @SerializedName("exercises")
    @Expose
    private List<Exercises> exercises = new ArrayList<>();


    public Integer getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(Integer targetSteps) {
        this.targetSteps = targetSteps;
    }

    public List<String> getExercise() {
        return exercise;
    }

    public void setExercise(List<String> exercise) {
        this.exercise = exercise;
    }

    public List<Exercises> getExercises() {
        return exercises;
    }

    public void setExercises(List<Exercises> exercises) {
        this.exercises = exercises;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the whole object as a single JSON string; createFromParcel reads it back with one
        // readString, so the two must stay in step.
        parcel.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Activity.class);
    }

    /**
     * Returns null instead of throwing when the text is not valid JSON, so createFromParcel can
     * hand back null.
     */
    public static Activity fromJsonString(String jsonStr) {
        try {
            return GsonUtil.getGson().fromJson(jsonStr, Activity.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    public static final Parcelable.Creator<Activity> CREATOR = new Parcelable.Creator<Activity>() {
        @Override
        public Activity createFromParcel(Parcel parcel) {
            return Activity.fromJsonString(parcel.readString());
        }

        @Override
        public Activity[] newArray(int i) {
            return new Activity[i];
        }
    };
}
