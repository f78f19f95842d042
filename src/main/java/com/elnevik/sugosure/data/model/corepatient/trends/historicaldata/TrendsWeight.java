/*
 * Represents a weight value with a target and timestamp, all as Integer. Only Gson fills it, since
 * there are no setters and only the default constructor. Unlike the Diary-based entries, it keeps
 * its own timestamp field. It is parcelled as one JSON string, and reading a malformed string
 * yields null.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.historicaldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendsWeight implements Parcelable {

    @SerializedName("value")
    @Expose
    private Integer value;

    @SerializedName("target")
    @Expose
    private Integer target;

    /**
     * Integer, not the Long that the Diary-based constructors take. A JSON number beyond the int
     * range fails to parse, so fromJsonString returns null.
     */
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;


    public Integer getValue() {
        return value;
    }

    public Integer getTarget() {
        return target;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public static final Parcelable.Creator<TrendsWeight> CREATOR
            = new Parcelable.Creator<TrendsWeight>() {
        public TrendsWeight createFromParcel(Parcel in) {
            return TrendsWeight.fromJsonString(in.readString());
        }

        public TrendsWeight[] newArray(int size) {
            return new TrendsWeight[Math.max(size, 0)];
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
        return gson.toJson(this, TrendsWeight.class);
    }

    /**
     * Only JsonSyntaxException is mapped to null; a null input also yields null from Gson.
     */
    public static TrendsWeight fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, TrendsWeight.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
