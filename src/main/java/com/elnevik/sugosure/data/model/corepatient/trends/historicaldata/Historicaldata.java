/*
 * Collects the lists of dated entries that arrive under one JSON object: glucose readings,
 * activity, weight, blood pressure, meals, diary entries and alerts. Every list starts null and
 * stays null unless the JSON has its key or a setter runs, and alerts is the only list with a
 * setter. Parceling writes the whole object, lists included, as one JSON string through the shared
 * Gson. Element objects are therefore rebuilt by Gson from their field annotations, not by their
 * own CREATORs.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.historicaldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.Weight;
import com.elnevik.sugosure.data.model.alert.Alert;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.diary.DiaryEntry;
import com.elnevik.sugosure.data.model.diary.Meal;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Historicaldata implements Parcelable {

    @SerializedName("bg")
    @Expose
    private List<BloodGlucoseControl> bg = null;
    /**
     * The JSON key "activity" fills this field named steps. Changing the annotation, not the field
     * name, is what breaks parsing of that key.
     */
    @SerializedName("activity")
    @Expose
    private List<Step> steps = null;

    /**
     * Holds the same Step type as steps but comes from a separate key, so one element type serves
     * both lists.
     */
    @SerializedName("activitygraph")
    @Expose
    private List<Step> activitygraph = null;

    @SerializedName("weight")
    @Expose
    private List<Weight> weight = null;

    /**
     * Like weight, this list holds Weight elements but is filled from its own key; the two lists
     * are not linked.
     */
    @SerializedName("weightgraph")
    @Expose
    private List<Weight> weightgraph = null;

    @SerializedName("bp")
    @Expose
    private List<TrendsBloodPressure> bp = null;

    @SerializedName("meals")
    @Expose
    private List<Meal> meals = null;


    @SerializedName("diaryentries")
    @Expose
    private List<DiaryEntry> diaryEntries = null;

    @SerializedName("alerts")
    @Expose
    private List<Alert> alerts = null;

    /**
     * Getters return the stored list itself, not a copy. A caller's edits therefore show up in
     * this object and in the next toJsonString.
     */
    public List<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public List<BloodGlucoseControl> getBg() {
        return bg;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public List<Weight> getWeight() {
        return weight;
    }

    public List<TrendsBloodPressure> getBp() {
        return bp;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    public List<DiaryEntry> getDiaryEntries() {
        return diaryEntries;
    }

    public List<Weight> getWeightgraph() {
        return weightgraph;
    }

    public List<Step> getActivitygraph() {
        return activitygraph;
    }

    /**
     * Rebuilds the whole object, all nested lists included, from the single string written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<Historicaldata> CREATOR
            = new Parcelable.Creator<Historicaldata>() {
        public Historicaldata createFromParcel(Parcel in) {
            return Historicaldata.fromJsonString(in.readString());
        }

        public Historicaldata[] newArray(int size) {
            return new Historicaldata[Math.max(size, 0)];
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
        return gson.toJson(this, Historicaldata.class);
    }

    /**
     * Returns null for malformed JSON, such as a list key holding a non-array value. Keys absent
     * from the string leave their lists null.
     */
    public static Historicaldata fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, Historicaldata.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
