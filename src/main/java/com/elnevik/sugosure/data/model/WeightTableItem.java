/*
 * Describes one row of weight data with its own timestamp, target, color and calorie counts. Its
 * JSON keys "weight", "calories_consumed" and "calories_net" differ from those Weight uses for the
 * same values. Like Weight, it is parcelled as a single JSON string from GsonUtil's Gson and
 * rebuilt with fromJsonString. compareTo orders rows by timestamp alone, so a sorted list runs
 * oldest first.
 */
package com.elnevik.sugosure.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeightTableItem implements Parcelable, Comparable<WeightTableItem> {

    public static final Parcelable.Creator<WeightTableItem> CREATOR = new Parcelable.Creator<WeightTableItem>() {
        @Override
        public WeightTableItem createFromParcel(Parcel source) {
            final String jsonString = source.readString();

            return WeightTableItem.fromJsonString(jsonString);
        }

        @Override
        public WeightTableItem[] newArray(int size) {
            return new WeightTableItem[size];
        }
    };

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    /**
     * The Java field is named value, but it is read and written under the JSON key "weight", so
     * JSON from Weight (key "value") does not fill it.
     */
    @Expose
    @SerializedName("weight")
    private Float value;

    @Expose
    @SerializedName("target")
    private Float target;

    @Expose
    @SerializedName("color")
    private String color;


    /**
     * The keys here use underscores, unlike Weight's "caloriesconsumed" and "netcalories", so the
     * two classes cannot parse each other's calorie fields.
     */
    @Expose
    @SerializedName("calories_consumed")
    private Integer caloriesconsumed;

    @Expose
    @SerializedName("calories_net")
    private Integer netcalories;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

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

    public WeightTableItem(Float value, Float target, Long timestamp, String color) {
        this.value = value;
        this.target = target;
        this.color = color;
        // Unlike Weight, this calls the class's own setter, which stores into the timestamp field
        // that compareTo reads.
        setTimestamp(timestamp);
    }

    public WeightTableItem() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final String jsonString = this.toJsonString();
        dest.writeString(jsonString);
    }

    public String toJsonString() {
        final Gson gson = GsonUtil.getGson();

        return gson.toJson(this, WeightTableItem.class);
    }

    /**
     * Malformed JSON returns null instead of throwing, and createFromParcel passes that null back.
     */
    public static WeightTableItem fromJsonString(String jsonString) {
        final Gson gson = GsonUtil.getGson();

        try {
            return  gson.fromJson(jsonString, WeightTableItem.class);
        }catch (JsonSyntaxException ex) {
            return null;
        }
    }

    @Override
    public int compareTo(WeightTableItem another) {
        // Both timestamps are unboxed, so neither may be null. For example, 1000 against 2000
        // gives -1, so the 1000 row sorts first. Rows with equal timestamps compare as 0 even when
        // their other fields differ.
        if( getTimestamp() > another.getTimestamp() ) {
            return 1;
        }
        else if( getTimestamp() < another.getTimestamp() ) {
            return -1;
        }
        else {
            return 0;
        }
    }

}
