/*
 * Holds a patient summary made of today's glucose readings, the last weight, activity and diet,
 * which Gson fills from the JSON keys given by @SerializedName. It crosses Android component
 * boundaries as one JSON string. writeToParcel serializes the whole object with the shared Gson
 * from GsonUtil, and CREATOR parses that string back. With no setters, the fields get values only
 * from parsing.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.corepatient.summary.LastWeight;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Summary implements Parcelable {

    @Expose
    @SerializedName("today_bg_reading")
    private List<BloodGlucoseControl> todayBgReading;
    @Expose
    @SerializedName("last_weight")
    private LastWeight lastWeight;
    @Expose
    @SerializedName("activity")
    private Activity activity;
    @Expose
    @SerializedName("diet")
    private Diet diet;

    /**
     * Reads the single string that writeToParcel wrote. A malformed string gives null instead of
     * an exception, so receivers must null-check the result.
     */
    public static final Creator<Summary> CREATOR = new Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel in) {
            return Summary.fromJsonString(in.readString());
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    public Activity getActivity() {
        return activity;
    }

    public Diet getDiet() {
        return diet;
    }

    public LastWeight getLastWeight() {
        return lastWeight;
    }

    public List<BloodGlucoseControl> getTodayBgReading() {
        return todayBgReading;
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
        return GsonUtil.getGson().toJson(this, Summary.class);
    }

    /**
     * Returns null for bad JSON, and also for null input, as Gson does. Nested Activity, Diet and
     * LastWeight objects are rebuilt by the same call.
     */
    public static Summary fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, Summary.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
