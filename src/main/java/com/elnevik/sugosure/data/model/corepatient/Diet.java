/*
 * Models the diet part of a patient reply: calories consumed, expended and net, the calorie and
 * burn targets, and a label for the target. Gson fills every field from the JSON. Only the label,
 * net and consumed values have setters, so the targets and the expended count change only by
 * decoding again. Parcelling goes through the Gson JSON string.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Diet implements Parcelable {

    /**
     * The label is a separate string from targetCalories, and nothing here keeps the two in step.
     */
    @SerializedName("target_calories_label")
    @Expose
    private String targetCaloriesLabel;

    /**
     * caloriesNet is stored as received, not computed from consumed minus expended, so
     * setCaloriesConsumed does not refresh it.
     */
    @SerializedName("calories_net")
    @Expose
    private Integer caloriesNet;
    @SerializedName("calories_consumed")
    @Expose
    private Integer caloriesConsumed;
    /**
     * Calorie counts are boxed Integers, so a missing key yields null, and unboxing one without a
     * check throws NullPointerException.
     */
    @SerializedName("target_calories")
    @Expose
    private Integer targetCalories;
    @SerializedName("calories_expended")
    @Expose
    private Integer caloriesExpended;
    @SerializedName("target_calories_burn")
    @Expose
    private Integer targetCaloriesBurn;


    public String getTargetCaloriesLabel() {
        return targetCaloriesLabel;
    }

    public void setTargetCaloriesLabel(String targetCaloriesLabel) {
        this.targetCaloriesLabel = targetCaloriesLabel;
    }

    public Integer getCaloriesNet() {
        return caloriesNet;
    }

    public void setCaloriesNet(Integer caloriesNet) {
        this.caloriesNet = caloriesNet;
    }

    public void setCaloriesConsumed(Integer caloriesConsumed) {
        this.caloriesConsumed = caloriesConsumed;
    }

    public Integer getCaloriesConsumed() {
        return caloriesConsumed;
    }

    public Integer getTargetCalories() {
        return targetCalories;
    }

    public Integer getCaloriesExpended() {
        return caloriesExpended;
    }

    public Integer getTargetCaloriesBurn() {
        return targetCaloriesBurn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Diet.class);
    }

    /**
     * A JsonSyntaxException becomes a null result, so any caller parsing stored text must handle
     * null.
     */
    public static Diet fromJsonString(String jsonStr) {
        try {
            return GsonUtil.getGson().fromJson(jsonStr, Diet.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    public static final Parcelable.Creator<Diet> CREATOR = new Parcelable.Creator<Diet>() {
        @Override
        public Diet createFromParcel(Parcel parcel) {
            return Diet.fromJsonString(parcel.readString());
        }

        @Override
        public Diet[] newArray(int i) {
            return new Diet[i];
        }
    };


}
