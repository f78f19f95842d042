/*
 * Holds a physician's sender and integer timestamp as a Person that has no recipient. The
 * timestamp is read and written through Gson and crosses Android parcels as a single JSON string.
 * writeToParcel emits toJsonString, and CREATOR reads that string back with fromJsonString.
 */
package com.elnevik.sugosure.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Physician implements Person {

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    /**
     * @return The from
     */
    @Override
    public String getFrom() {
        return from;
    }

    /**
     * @param from The from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * @return The timestamp
     */
    @Override
    public Integer getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp The timestamp
     */
    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Always returns null, because this type has no recipient field; callers working through
     * Person must allow a null recipient.
     */
    @Override
    public String getTo() {
        return null;
    }

    /**
     * Reads back exactly the one string that writeToParcel wrote; if Gson rejects it, the result
     * is null.
     */
    public static final Parcelable.Creator<Physician> CREATOR = new Creator<Physician>() {
        @Override
        public Physician createFromParcel(Parcel parcel) {
            return fromJsonString(parcel.readString());
        }

        @Override
        public Physician[] newArray(int i) {
            return new Physician[i];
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
        return GsonUtil.getGson().toJson(this, Physician.class);
    }

    /**
     * Returns null on JsonSyntaxException instead of throwing.
     */
    public static Physician fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, Physician.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
