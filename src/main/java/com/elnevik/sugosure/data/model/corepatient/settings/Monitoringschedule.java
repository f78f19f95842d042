/*
 * Describes a monitoring schedule: reading type and subtypes, how many days a week to measure,
 * whether a bedtime reading is included, and two day-list strings. Like the other settings models,
 * it crosses a Parcel as a single JSON string from the shared Gson. It is rebuilt by
 * fromJsonString, which returns null on malformed JSON.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Monitoringschedule implements Parcelable {

    @SerializedName(value="reading_sub_type")
    private String readingSubType;
    @SerializedName(value="reading_sub_type_short")
    private String readingSubTypeShort;
    /**
     * Boxed types such as this Integer and the Boolean below stay null when their key is absent,
     * so callers that unbox them need a null check first.
     */
    @Expose
    @SerializedName("daysinweek")
    private Integer daysinweek;
    @Expose
    @SerializedName("reading_type")
    private String readingType;
    @Expose
    @SerializedName("bedtime_reading")
    private Boolean bedtimeReading;
    @Expose
    @SerializedName("monitoringdaysinweek")
    private String monitoringdaysinweek;
    @Expose
    @SerializedName("monitoringdaysinweekdue")
    private String monitoringdaysinweekdue;

    public static final Creator<Monitoringschedule> CREATOR = new Creator<Monitoringschedule>() {
        @Override
        public Monitoringschedule createFromParcel(Parcel in) {
            return Monitoringschedule.fromJsonString(in.readString());
        }

        @Override
        public Monitoringschedule[] newArray(int size) {
            return new Monitoringschedule[size];
        }
    };

    public Integer getDaysinweek() {
        return daysinweek;
    }

    public String getReadingType() {
        return readingType;
    }

    public Boolean getBedtimeReading() {
        return bedtimeReading;
    }

    public String getReadingSubTypeShort() {
        return readingSubTypeShort;
    }

    public String getMonitoringdaysinweek() {
        return monitoringdaysinweek;
    }

    public String getMonitoringdaysinweekdue() {
        return monitoringdaysinweekdue;
    }

    public String getReadingSubType() {
        return readingSubType;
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
        return GsonUtil.getGson().toJson(this, Monitoringschedule.class);
    }

    public static Monitoringschedule fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, Monitoringschedule.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
