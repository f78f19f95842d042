/*
 * Gson-mapped body of a diary summary reply, using the JSON keys named in each annotation. It
 * groups weight rows, activity steps, historical data, a patient id and a monitoring-day flag. It
 * has plain getters and setters only and computes or checks nothing, so any key missing from the
 * JSON leaves its field null.
 */
package com.elnevik.sugosure.data.model.diary;

import com.elnevik.sugosure.data.model.WeightTableItem;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Historicaldata;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiaryResponse {

    @SerializedName("weighttable")
    @Expose
    private List<WeightTableItem> weighttable;
    @SerializedName("patientid")
    @Expose
    private String patientid;
    /**
     * The boxed Boolean has three states: true, false, or null when the key is absent. Unboxing it
     * without a check can throw.
     */
    @SerializedName("monitoring_day")
    @Expose
    private Boolean monitoringDay;
    @SerializedName("historicaldata")
    @Expose
    private Historicaldata historicaldata;
    /**
     * Activity rows reuse the Step type from the historical trends data.
     */
    @SerializedName("activitytable")
    @Expose
    private List<Step> activitytable;

    public List<WeightTableItem> getWeighttable() {
        return weighttable;
    }

    public void setWeighttable(List<WeightTableItem> weighttable) {
        this.weighttable = weighttable;
    }

    public String getPatientid() {
        return patientid;
    }

    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    public Boolean getMonitoringDay() {
        return monitoringDay;
    }

    public void setMonitoringDay(Boolean monitoringDay) {
        this.monitoringDay = monitoringDay;
    }

    public Historicaldata getHistoricaldata() {
        return historicaldata;
    }

    public void setHistoricaldata(Historicaldata historicaldata) {
        this.historicaldata = historicaldata;
    }

    public List<Step> getActivitytable() {
        return activitytable;
    }

    public void setActivitytable(List<Step> activitytable) {
        this.activitytable = activitytable;
    }

}
