/*
 * Models the main patient reply: summary, trends and settings sections, blood glucose figures,
 * exercise and calorie totals, steps, targets, user flags and monitoring days. Gson is the only
 * writer, since the class offers getters but no setters, so each value is exactly what the last
 * decode produced. To pass between Android components, it writes its own Gson JSON string into the
 * parcel, and its CREATOR decodes that string back, giving null on a parse failure.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.corepatient.trends.Trends;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientResponse implements Parcelable {

    @SerializedName("summary")
    @Expose
    private Summary summary;
    @SerializedName("trends")
    @Expose
    private Trends trends;
    @SerializedName("settings")
    @Expose
    private Settings settings;

    /**
     * Boxed numbers and Booleans like this one become null when their key is missing, while the
     * primitive int and boolean fields below fall back to 0 and false, so only the boxed ones need
     * a null check.
     */
    @SerializedName("bgabovetargetcount")
    @Expose
    private Integer bgabovetargetcount;

    @SerializedName("validations")
    @Expose
    private Validations validations;

    @SerializedName("chatchannel")
    private String chatchannel;

    @SerializedName("bgreadingaverage")
    private Float bgreadingaverage;

    /**
     * A primitive int, so an absent total reads as 0, the same as a real zero.
     */
    @SerializedName("exerciseminutesperweek")
    private int exerciseminutesperweek;

    @SerializedName("netcaloriesforthelast2weeks")
    private int netcaloriesforthelast2weeks;


    @SerializedName("steps")
    private Integer steps;
    @SerializedName("usertype")
    @Expose
    private String usertype;
    @SerializedName("isfirstimelogin")
    @Expose
    private boolean isfirstimelogin;
    @SerializedName("targetexerciseminsperweek")
    @Expose
    private String targetexerciseminsperweek;
    @SerializedName("targetweight")
    @Expose
    private String targetweight;
    @SerializedName("targetset")
    @Expose
    private Boolean targetSet;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("monitoring_day")
    @Expose
    private Boolean monitoringDay;

    /**
     * Monitoring days arrive as strings, so any date parsing is left to callers.
     */
    @SerializedName("nextmonitoringday")
    private String nextmonitoringday;

    @SerializedName("lastmonitoringday")
    private String lastmonitoringday;

    public Boolean getMonitoringDay() {
        return monitoringDay;
    }

    public Settings getSettings() {
        return settings;
    }

    public Summary getSummary() {
        return summary;
    }

    public Trends getTrends() {
        return trends;
    }

    public String getChatchannel() {
        return chatchannel;
    }

    public Integer getSteps() {
        return steps;
    }

    public int getExerciseminutesperweek() {
        return exerciseminutesperweek;
    }

    public int getNetcaloriesforthelast2weeks() {
        return netcaloriesforthelast2weeks;
    }

    public Float getBgreadingaverage() {
        return bgreadingaverage;
    }

    public String getLastmonitoringday() {
        return lastmonitoringday;
    }

    public String getNextmonitoringday() {
        return nextmonitoringday;
    }

    public Validations getValidations() {
        return validations;
    }

    public Boolean getTargetSet() {
        return targetSet;
    }

    public boolean isfirstimelogin() {
        return isfirstimelogin;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getTargetexerciseminsperweek() {
        return targetexerciseminsperweek;
    }

    public String getTargetweight() {
        return targetweight;
    }

    public Integer getBgabovetargetcount() {
        return bgabovetargetcount;
    }

    public Integer getGender() {
        return gender;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nested sections such as summary, trends and settings travel inside this one string, so
        // they need no parcel code of their own.
        parcel.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, PatientResponse.class);
    }

    /**
     * Only JsonSyntaxException is caught and turned into null; callers of this and of
     * createFromParcel must allow for a null result.
     */
    public static PatientResponse fromJsonString(String jsonStr) {
        try {
            return GsonUtil.getGson().fromJson(jsonStr, PatientResponse.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    public static final Parcelable.Creator<PatientResponse> CREATOR = new Parcelable.Creator<PatientResponse>() {
        @Override
        public PatientResponse createFromParcel(Parcel parcel) {
            return PatientResponse.fromJsonString(parcel.readString());
        }

        @Override
        public PatientResponse[] newArray(int i) {
            return new PatientResponse[i];
        }
    };
}
