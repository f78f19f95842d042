package com.elnevik.sugosure.data.model.diary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of every timestamped diary record (meals, readings, steps, weights, entries, alerts). The
 * timestamp is in epoch seconds and is read by Gson from "timestamp" into this class, so
 * subclasses set it through setTimestamp. Natural order is newest first; a missing timestamp
 * sorts as 0, that is last.
 */
public abstract class Diary implements Comparable<Diary> {

    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Diary another) {
        long mine = timestamp != null ? timestamp : 0L;
        long theirs = another.getTimestamp() != null ? another.getTimestamp() : 0L;
        return Long.compare(theirs, mine);
    }
}
