package com.elnevik.sugosure.data.model.corepatient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One planned exercise in the settings: its name, minutes per session and the days it is done on,
 * comma-joined (e.g. "Monday,Friday"; empty for none).
 */
public class Exercise {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    @SerializedName("schedule")
    @Expose
    private String schedule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }
}
