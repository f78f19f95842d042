package com.elnevik.sugosure.data.model.basic.medications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * When a medication runs out: the date, the days left (negative once past) and whether it is
 * overdue.
 */
public class Due {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("days")
    @Expose
    private Integer days;
    @SerializedName("overdue")
    @Expose
    private Boolean overdue;

    public String getDate() {
        return date;
    }

    public Integer getDays() {
        return days;
    }

    public Boolean getOverdue() {
        return overdue;
    }
}
