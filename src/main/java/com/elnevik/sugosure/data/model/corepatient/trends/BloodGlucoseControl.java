/*
 * Represents a glucose reading entry built on Diary. It carries the level in two units as strings,
 * plus a reading type, classification labels, activity, an id and a display color. The object
 * travels through parcels as a JSON string made by the shared Gson, which also writes the fields
 * Diary declares. A parse failure surfaces as null from both fromJsonString and CREATOR.
 */
package com.elnevik.sugosure.data.model.corepatient.trends;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.diary.Diary;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodGlucoseControl extends Diary implements Parcelable {

    @SerializedName("classification")
    @Expose
    private String classification;
    @SerializedName("glucose_mg_dl")
    @Expose
    private String glucoseMgDL;
    @SerializedName("glucose_mmol_l")
    @Expose
    private String glucoseMmolL;
    @SerializedName("reading_type")
    @Expose
    private String readingType;

    @SerializedName("subclassification")
    @Expose
    private String subclassification;


    @SerializedName("activity")
    @Expose
    private String activity;

    /**
     * Integer rather than int, so a missing "id" key leaves null. Unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("color")
    @Expose
    private String color;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores both unit strings as given without converting one into the other, so the caller keeps
     * them consistent. Activity and id stay null, and the timestamp goes through Diary's setter.
     */
    public BloodGlucoseControl(String glucoseMgDL, String glucoseMmolL, String readingType, Long timestamp, String classification, String subclassification, String color) {
        this.glucoseMgDL = glucoseMgDL;
        this.glucoseMmolL = glucoseMmolL;
        this.readingType = readingType;
        this.classification = classification;
        this.subclassification = subclassification;
        this.color = color;
        setTimestamp(timestamp);
    }

    /**
     * Gson can build instances through this no-argument constructor; every field declared here
     * starts null.
     */
    public BloodGlucoseControl() {

    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }


    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }


    public String getGlucoseMgDL() {
        return glucoseMgDL;
    }

    public void setGlucoseMgDL(String glucoseMgDL) {
        this.glucoseMgDL = glucoseMgDL;
    }

    public String getGlucoseMmolL() {
        return glucoseMmolL;
    }

    public void setGlucoseMmolL(String glucoseMmolL) {
        this.glucoseMmolL = glucoseMmolL;
    }

    public String getReadingType() {
        return readingType;
    }

    public void setReadingType(String readingType) {
        this.readingType = readingType;
    }


    public void setSubclassification(String subclassification) {
        this.subclassification = subclassification;
    }

    public String getSubclassification() {
        return subclassification;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Each unparcelled instance is a fresh parse of the string written by writeToParcel. A string
     * Gson rejects yields null in place of an object.
     */
    public static final Parcelable.Creator<BloodGlucoseControl> CREATOR
            = new Parcelable.Creator<BloodGlucoseControl>() {
        public BloodGlucoseControl createFromParcel(Parcel in) {
            return BloodGlucoseControl.fromJsonString(in.readString());
        }

        public BloodGlucoseControl[] newArray(int size) {
            return new BloodGlucoseControl[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored. The whole object, including Diary's fields, becomes a
        // single string entry, which createFromParcel reads back with readString.
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        Gson gson = GsonUtil.getGson();
        // Serializing against BloodGlucoseControl.class means a subclass instance is written with
        // only the fields this class and Diary declare.
        return gson.toJson(this, BloodGlucoseControl.class);
    }

    public static BloodGlucoseControl fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, BloodGlucoseControl.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
