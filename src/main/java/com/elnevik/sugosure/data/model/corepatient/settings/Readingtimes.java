/*
 * Maps reading times from JSON: plain breakfast, lunch and dinner slots, pre-meal and post-meal
 * slots for each meal, bedtime and dawn. All are kept as strings with no time parsing. Getters are
 * the only access, so values come only from Gson parsing. Parceling writes the whole object as one
 * JSON string via toJsonString, and CREATOR reads it back through fromJsonString.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingtimes implements Parcelable {
    /**
     * Each field keeps whatever string the JSON held, and a missing key leaves it null rather than
     * empty.
     */
    @Expose
    @SerializedName("breakfast")
    private String breakfast;
    @Expose
    @SerializedName("lunch")
    private String lunch;
    @Expose
    @SerializedName("dinner")
    private String dinner;
    @Expose
    @SerializedName("prebreakfast")
    private String prebreakfast;
    @Expose
    @SerializedName("prelunch")
    private String prelunch;
    @Expose
    @SerializedName("predinner")
    private String predinner;
    @Expose
    @SerializedName("postbreakfast")
    private String postbreakfast;
    @Expose
    @SerializedName("postlunch")
    private String postlunch;
    @Expose
    @SerializedName("postdinner")
    private String postdinner;
    @Expose
    @SerializedName("bedtime")
    private String bedtime;
    @Expose
    @SerializedName("dawn")
    private String dawn;

    /**
     * A Parcel round trip depends on the JSON written by writeToParcel parsing again, and a
     * malformed string makes createFromParcel return null.
     */
    public static final Creator<Readingtimes> CREATOR = new Creator<Readingtimes>() {
        @Override
        public Readingtimes createFromParcel(Parcel in) {
            return Readingtimes.fromJsonString(in.readString());
        }

        @Override
        public Readingtimes[] newArray(int size) {
            return new Readingtimes[size];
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

    public String getPrebreakfast() {
        return prebreakfast;
    }

    public String getPrelunch() {
        return prelunch;
    }

    public String getPredinner() {
        return predinner;
    }

    public String getPostbreakfast() {
        return postbreakfast;
    }

    public String getPostlunch() {
        return postlunch;
    }

    public String getPostdinner() {
        return postdinner;
    }

    public String getBedtime() {
        return bedtime;
    }

    public String getDawn() {
        return dawn;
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
        return GsonUtil.getGson().toJson(this, Readingtimes.class);
    }

    /**
     * Only JsonSyntaxException becomes null here. Null input also yields null from Gson, while
     * other exceptions propagate.
     */
    public static Readingtimes fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, Readingtimes.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
