/*
 * Holds a patient's settings: meal and reading times, exercise and diet plans, glucose targets,
 * monitoring type, schedule and days, reminder flags, the flexible mode flag, profile photo and
 * fitness trackers. Gson decodes it, and it is also nested as the settings section of
 * PatientResponse. Setters let code change values in place before the object is serialized again.
 * Parcelling writes the object as one Gson JSON string and rebuilds it from that string, giving
 * null when it fails to parse.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.corepatient.settings.BgTargets;
import com.elnevik.sugosure.data.model.corepatient.settings.Mealtimes;
import com.elnevik.sugosure.data.model.corepatient.settings.Monitoringdays;
import com.elnevik.sugosure.data.model.corepatient.settings.Monitoringschedule;
import com.elnevik.sugosure.data.model.corepatient.settings.Readingtimes;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings implements Parcelable {

    @SerializedName("mealtimes")
    @Expose
    private Mealtimes mealtimes;
    @SerializedName("readingtimes")
    @Expose
    private Readingtimes readingtimes;
    /**
     * The JSON key is exercises while the field and accessors say exerciseList; renaming the field
     * leaves the JSON unchanged as long as the annotation keeps the key. This list and dietplan
     * default to null, so a reply without either key leaves it null.
     */
    @SerializedName("exercises")
    @Expose
    private List<Exercise> exerciseList = null;
    @SerializedName("dietplan")
    @Expose
    private List<String> dietplan = null;
    @SerializedName("bgtargets")
    @Expose
    private BgTargets bgtargets;
    @SerializedName("primaryphone")
    @Expose
    private Boolean primaryphone;
    /**
     * monitoringtype is a number and monitoringtypestring is a separate text, and setting one does
     * not update the other.
     */
    @SerializedName("monitoringtype")
    @Expose
    private Integer monitoringtype;
    @SerializedName("monitoringschedule")
    @Expose
    private Monitoringschedule monitoringschedule;

    @SerializedName("monitoringdays")
    @Expose
    private Monitoringdays monitoringdays;

    @SerializedName("targetexerciseminsperweek")
    private String targetexerciseminsperweek;

    @SerializedName("monitoringtypestring")
    @Expose
    private String monitoringtypestring;

    /**
     * medicationreminder is a primitive that reads as false when absent, while reminders below is
     * a boxed Boolean that can be null, so the two flags need different checks.
     */
    @SerializedName("medicationreminder")
    @Expose
    private boolean medicationreminder;

    @SerializedName("reminders")
    @Expose
    private Boolean reminders;

    /**
     * Unlike the other keys, isFlexible is camel case, and its accessors take the usual boolean
     * form isFlexible and setFlexible.
     */
    @SerializedName("isFlexible")
    @Expose
    private boolean isFlexible;

    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;

    @SerializedName("fitnesstrackers")
    @Expose
    private String fitnesstrackers;

    public Monitoringschedule getMonitoringschedule() {
        return monitoringschedule;
    }

    public Monitoringdays getMonitoringdays() {
        return monitoringdays;
    }

    public Mealtimes getMealtimes() {
        return mealtimes;
    }

    public Boolean getReminders() {
        return reminders;
    }

    public boolean isMedicationreminder() {
        return medicationreminder;
    }

    public void setMonitoringschedule(Monitoringschedule monitoringschedule) {
        this.monitoringschedule = monitoringschedule;
    }

    public void setMonitoringdays(Monitoringdays monitoringdays) {
        this.monitoringdays = monitoringdays;
    }

    public boolean isFlexible() {
        return isFlexible;
    }

    /**
     * The parameter is named flexible, so the assignment needs no this prefix.
     */
    public void setFlexible(boolean flexible) {
        isFlexible = flexible;
    }

    public void setMealtimes(Mealtimes mealtimes) {
        this.mealtimes = mealtimes;
    }

    public void setReminders(Boolean reminders) {
        this.reminders = reminders;
    }

    public Readingtimes getReadingtimes() {
        return readingtimes;
    }

    public void setReadingtimes(Readingtimes readingtimes) {
        this.readingtimes = readingtimes;
    }

    public List<Exercise> getExerciseList() {
        return exerciseList;
    }

    public void setExerciseList(List<Exercise> exerciseList) {
        this.exerciseList = exerciseList;
    }

    public List<String> getDietplan() {
        return dietplan;
    }

    public void setDietplan(List<String> dietplan) {
        this.dietplan = dietplan;
    }

    public BgTargets getBgtargets() {
        return bgtargets;
    }

    public void setBgtargets(BgTargets bgtargets) {
        this.bgtargets = bgtargets;
    }

    public Boolean getPrimaryphone() {
        return primaryphone;
    }

    public void setPrimaryphone(Boolean primaryphone) {
        this.primaryphone = primaryphone;
    }

    public Integer getMonitoringtype() {
        return monitoringtype;
    }

    public void setMonitoringtype(Integer monitoringtype) {
        this.monitoringtype = monitoringtype;
    }

    public void setMedicationreminder(boolean medicationreminder) {
        this.medicationreminder = medicationreminder;
    }

    public String getMonitoringtypestring() {
        return monitoringtypestring;
    }

    public void setMonitoringtypestring(String monitoringtypestring) {
        this.monitoringtypestring = monitoringtypestring;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        this.profilephoto = profilephoto;
    }

    public String getTargetexerciseminsperweek() {
        return targetexerciseminsperweek;
    }

    public String getFitnesstrackers() {
        return fitnesstrackers;
    }

    public void setFitnesstrackers(String fitnesstrackers) {
        this.fitnesstrackers = fitnesstrackers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every nested setting travels inside this one string, so the setting classes need no
        // parcel code of their own.
        parcel.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Settings.class);
    }

    /**
     * Returns null on malformed JSON, so createFromParcel can produce a null Settings.
     */
    public static Settings fromJsonString(String jsonStr) {
        try {
            return GsonUtil.getGson().fromJson(jsonStr, Settings.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    /**
     * CREATOR must stay a public static final field with this name for Android to rebuild Settings
     * from a parcel.
     */
    public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel parcel) {
            return Settings.fromJsonString(parcel.readString());
        }

        @Override
        public Settings[] newArray(int i) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new Settings[i];
        }
    };
}
