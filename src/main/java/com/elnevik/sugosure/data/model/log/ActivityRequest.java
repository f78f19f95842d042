package com.elnevik.sugosure.data.model.log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity record inside ExerciseRequest's "activities": type is "exercise" (value in minutes)
 * or "steps" (value in steps); the timestamp is in epoch seconds. Null fields (id, date) are left
 * out of the JSON.
 */
public class ActivityRequest {

    /**
     * Id of the exercise picked from the search suggestions.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private Integer value;

    @Expose
    @SerializedName("timestamp")
    private long timestamp;

    /**
     * Readable form of the timestamp, e.g. "March 5, 2024 23:59", sent with synced step counts.
     */
    @Expose
    @SerializedName("date")
    private String date;

    public ActivityRequest(String type, String name, Integer value, long timestamp) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    public ActivityRequest(Integer id, String type, String name, Integer value, long timestamp) {
        this(type, name, value, timestamp);
        this.id = id;
    }

    public ActivityRequest(String type, String name, Integer value, long timestamp, String date) {
        this(type, name, value, timestamp);
        this.date = date;
    }
}
