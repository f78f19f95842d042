/*
 * Represents an activity entry built on Diary, with many optional numeric and text fields filled
 * from several JSON shapes. These include an exercise with calories, per-day steps with burnt
 * calories and minutes, and a value against a target with a classification and color. Gson sets
 * whichever keys are present and leaves the rest null. Parceling sends the whole object, Diary's
 * fields included, as one JSON string, and an unparseable string gives null from fromJsonString
 * and CREATOR.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.historicaldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.diary.Diary;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Step extends Diary implements Parcelable {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * burnt and exercisemins come from the keys "burnt" and "exercisemins". caloriesBurnt and
     * exerciseMins below come from "calories_burnt" and "exercise_mins". The pairs are independent
     * fields, and nothing copies one into the other.
     */
    @SerializedName("burnt")
    @Expose
    private Integer burnt;
    @SerializedName("exercisemins")
    @Expose
    private Integer exercisemins;


    /**
     * value and target are Integer, so a missing key leaves null. Unboxing either without a check
     * throws NullPointerException.
     */
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("classification")
    @Expose
    private String classification;
    @SerializedName("target")
    @Expose
    private Integer target;


    @SerializedName("exercise")
    @Expose
    private String exercise;

    /**
     * Set by both value constructors and kept apart from burnt and caloriesBurnt, which come only
     * from JSON or their setters.
     */
    @SerializedName("calories")
    @Expose
    private Integer calories;

    @SerializedName("remarks")
    @Expose
    private String remarks;

    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("calories_burnt")
    @Expose
    private Integer caloriesBurnt;
    @SerializedName("exercise_mins")
    @Expose
    private Integer exerciseMins;
    @SerializedName("day")
    @Expose
    private String day;
    /**
     * The "steps" key fills this count, which is separate from value and has no link to the list
     * named steps in Historicaldata.
     */
    @SerializedName("steps")
    @Expose
    private Integer steps;

    public void setCaloriesBurnt(Integer caloriesBurnt) {
        this.caloriesBurnt = caloriesBurnt;
    }

    public void setExerciseMins(Integer exerciseMins) {
        this.exerciseMins = exerciseMins;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getCaloriesBurnt() {
        return caloriesBurnt;
    }

    public Integer getExerciseMins() {
        return exerciseMins;
    }

    public String getDay() {
        return day;
    }

    public Integer getSteps() {
        return steps;
    }


    /**
     * Gson can build instances through this constructor; every field declared here starts null.
     */
    public Step() {
    }

    /**
     * Same as the four-argument constructor plus a color. Type, target, classification, remarks
     * and the per-day fields stay null.
     */
    public Step(Integer value, String exercise, Integer calories, Long timestamp, String color) {
        this.value = value;
        this.color = color;
        this.exercise = exercise;
        this.calories = calories;
        setTimestamp(timestamp);
    }

    /**
     * Leaves color null. Code that reads getColor must handle null for entries made this way.
     */
    public Step(Integer value, String exercise, Integer calories, Long timestamp) {
        this.value = value;
        this.exercise = exercise;
        this.calories = calories;
        setTimestamp(timestamp);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getTarget() {
        return target;
    }

    public void setTarget(Integer target) {
        this.target = target;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public Integer getCalories() {
        return calories;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }


    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBurnt() {
        return burnt;
    }

    public void setBurnt(Integer burnt) {
        this.burnt = burnt;
    }

    public Integer getExercisemins() {
        return exercisemins;
    }

    public void setExercisemins(Integer exercisemins) {
        this.exercisemins = exercisemins;
    }

    /**
     * Reading goes through fromJsonString, so a parcel string Gson rejects yields a null Step.
     * newArray maps a negative size to zero.
     */
    public static final Parcelable.Creator<Step> CREATOR
            = new Parcelable.Creator<Step>() {
        public Step createFromParcel(Parcel in) {
            return Step.fromJsonString(in.readString());
        }

        public Step[] newArray(int size) {
            return new Step[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused. Every field, the duplicate-looking pairs included, goes into
     * the one JSON string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        Gson gson = GsonUtil.getGson();
        return gson.toJson(this, Step.class);
    }

    /**
     * Only JsonSyntaxException becomes null. A number too large for an Integer field also fails to
     * parse, so it returns null.
     */
    public static Step fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, Step.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
