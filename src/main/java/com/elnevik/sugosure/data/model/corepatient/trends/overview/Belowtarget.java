/*
 * Models the below-target part of a trends overview reading: a unit string and a nested Low, read
 * from the JSON keys unit and low. Parceling goes through JSON: the shared Gson instance writes
 * the whole object, Low included, as one string, and CREATOR parses that string back.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Belowtarget implements Parcelable {


    @SerializedName("unit")
    @Expose
    private String unit;


    @SerializedName("low")
    @Expose
    private Low low;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Low getLow() {
        return low;
    }

    public void setLow(Low low) {
        this.low = low;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only one string is written here, so createFromParcel must read exactly one string back;
        // writing anything more would leave the two sides out of step.
        dest.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Belowtarget.class);
    }

    public static Belowtarget fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Belowtarget.class);
        } catch (JsonSyntaxException exception) {
            // Malformed JSON gives null instead of an exception, so a parcel can unpack to a null
            // Belowtarget.
            return null;
        }
    }

    public static final Creator<Belowtarget> CREATOR = new Creator<Belowtarget>() {
        public Belowtarget createFromParcel(Parcel in) {
            return Belowtarget.fromJsonString(in.readString());
        }

        public Belowtarget[] newArray(int size) {
            // Math.max turns a negative size into zero, so the call returns an empty array instead
            // of throwing NegativeArraySizeException.
            return new Belowtarget[Math.max(size, 0)];
        }
    };
}
