/*
 * Models a weight diary entry on top of Diary: weight value, target, color and calorie counts,
 * with JSON key names set by @SerializedName. Parcelling writes the whole object as a single JSON
 * string from GsonUtil's Gson, and reads it back with fromJsonString. Only what that Gson
 * serializes survives a parcel round trip, and malformed text comes back as null.
 */
package com.elnevik.sugosure.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.diary.Diary;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weight extends Diary implements Parcelable {

    public static final Parcelable.Creator<Weight> CREATOR = new Parcelable.Creator<Weight>() {
        @Override
        public Weight createFromParcel(Parcel source) {
            final String jsonString = source.readString();

            return Weight.fromJsonString(jsonString);
        }

        @Override
        public Weight[] newArray(int size) {
            return new Weight[size];
        }
    };

    @Expose
    @SerializedName("value")
    private Float value;

    @Expose
    @SerializedName("target")
    private Float target;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("caloriesconsumed")
    private Integer caloriesconsumed;

    @Expose
    @SerializedName("netcalories")
    private Integer netcalories;

    public Float getValue() { return value; }

    public void setValue(Float value) { this.value = value; }

    public Float getTarget() { return target; }

    public void setTarget(Float target) { this.target = target; }

    public String getColor() {
        return color;
    }

    public Integer getCaloriesconsumed() {
        return caloriesconsumed;
    }

    public void setCaloriesconsumed(Integer caloriesconsumed) {
        this.caloriesconsumed = caloriesconsumed;
    }

    public Integer getNetcalories() {
        return netcalories;
    }

    public void setNetcalories(Integer netcalories) {
        this.netcalories = netcalories;
    }

    /**
     * The timestamp is stored through setTimestamp inherited from Diary, since this class declares
     * no timestamp field of its own.
     */
    public Weight(Float value, Float target, Long timestamp, String color) {
        this.value = value;
        this.target = target;
        this.color = color;
        setTimestamp(timestamp);
    }

    /**
     * The no-argument constructor lets Gson create instances and leaves every field null until
     * set.
     */
    public Weight() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds one string, so createFromParcel must read exactly one string back.
        final String jsonString = this.toJsonString();
        dest.writeString(jsonString);
    }

    public String toJsonString() {
        final Gson gson = GsonUtil.getGson();

        return gson.toJson(this, Weight.class);
    }

    public static Weight fromJsonString(String jsonString) {
        final Gson gson = GsonUtil.getGson();

        // Only JsonSyntaxException is caught. Malformed text yields null, which createFromParcel
        // returns unchanged to its caller.
        try {
            return  gson.fromJson(jsonString, Weight.class);
        }catch (JsonSyntaxException ex) {
            return null;
        }
    }
}
