/*
 * Stores breakfast, lunch and dinner times as strings mapped from JSON keys of the same names.
 * Because setters exist, callers can change a time after parsing. That change carries across a
 * Parcel, since writeToParcel builds the JSON from the current field values at write time. CREATOR
 * parses that JSON back through fromJsonString.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mealtimes implements Parcelable {
    @Expose
    @SerializedName("breakfast")
    private String breakfast;
    @Expose
    @SerializedName("lunch")
    private String lunch;
    @Expose
    @SerializedName("dinner")
    private String dinner;

    /**
     * Returns null for a parcel string that fails to parse, so the receiving component must check
     * before reading mealtimes.
     */
    public static final Creator<Mealtimes> CREATOR = new Creator<Mealtimes>() {
        @Override
        public Mealtimes createFromParcel(Parcel in) {
            return Mealtimes.fromJsonString(in.readString());
        }

        @Override
        public Mealtimes[] newArray(int size) {
            return new Mealtimes[size];
        }
    };

    public String getBreakfast() {
        return breakfast;
    }

    public String getLunch() {
        return lunch;
    }

    public String getDinner() {
        return dinner;
    }

    /**
     * No format check happens here, and whatever string is set is serialized as is.
     */
    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setLunch(String lunch) {
        this.lunch = lunch;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toJsonString());
    }

    public String toJsonString(){
        return GsonUtil.getGson().toJson(this, Mealtimes.class);
    }

    public static Mealtimes fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, Mealtimes.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
