/*
 * Represents a blood pressure entry built on Diary, holding readings and targets as integer lists
 * plus three color strings. value and target carry @Expose, while the three colors carry only
 * @SerializedName. Whether the colors are written and read therefore depends on how the Gson from
 * GsonUtil treats @Expose. Parceling goes through one JSON string, and a malformed string gives
 * null.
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

import java.util.List;

public class TrendsBloodPressure extends Diary implements Parcelable {

    /**
     * The code fixes neither the length of these lists nor which position holds which reading.
     * Readers must follow the order the JSON uses.
     */
    @SerializedName("value")
    @Expose
    private List<Integer> value = null;
    @SerializedName("target")
    @Expose
    private List<Integer> target = null;

    @SerializedName("color")
    private String color;

    @SerializedName("systoliccolor")
    private String systoliccolor;

    @SerializedName("diastoliccolor")
    private String diastoliccolor;

    /**
     * Sets both lists to null again, matching their initializers. The colors and Diary's fields
     * keep their defaults.
     */
    public TrendsBloodPressure() {
        this.value = null;
        this.target = null;
    }


    public List<Integer> getValue() {
        return value;
    }

    public void setValue(List<Integer> value) {
        this.value = value;
    }

    public List<Integer> getTarget() {
        return target;
    }

    public void setTarget(List<Integer> target) {
        this.target = target;
    }

    public String getColor() {
        return color;
    }

    public String getSystoliccolor() {
        return systoliccolor;
    }

    public String getDiastoliccolor() {
        return diastoliccolor;
    }

    /**
     * Keeps the caller's lists by reference, so later changes to them show in this entry. The
     * timestamp goes through Diary's setter.
     */
    public TrendsBloodPressure(List<Integer> value, List<Integer> target, Long timestamp, String color, String systoliccolor, String diastoliccolor) {
        this.value = value;
        this.target = target;
        this.color = color;
        this.systoliccolor = systoliccolor;
        this.diastoliccolor = diastoliccolor;
        setTimestamp(timestamp);
    }

    /**
     * Unparcelling reparses the JSON string, so the lists are new objects, not the sender's
     * instances.
     */
    public static final Parcelable.Creator<TrendsBloodPressure> CREATOR
            = new Parcelable.Creator<TrendsBloodPressure>() {
        public TrendsBloodPressure createFromParcel(Parcel in) {
            return TrendsBloodPressure.fromJsonString(in.readString());
        }

        public TrendsBloodPressure[] newArray(int size) {
            return new TrendsBloodPressure[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        Gson gson = GsonUtil.getGson();
        return gson.toJson(this, TrendsBloodPressure.class);
    }

    /**
     * Returns null for malformed JSON, such as a non-number inside value. Missing keys leave
     * fields null.
     */
    public static TrendsBloodPressure fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, TrendsBloodPressure.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
