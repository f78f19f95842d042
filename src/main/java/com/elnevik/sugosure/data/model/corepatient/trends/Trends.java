/*
 * Bundles an Overview and a Historicaldata object and parcels the whole tree as one JSON string.
 * The nested objects are written by the same Gson call, not through their own writeToParcel, so
 * the annotated field names in those classes decide what survives the trip. A string Gson rejects
 * makes the unparcelled Trends null.
 */
package com.elnevik.sugosure.data.model.corepatient.trends;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Historicaldata;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Overview;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trends implements Parcelable {

    /**
     * Either part stays null when the source JSON lacks its key. The getters return the stored
     * references unchanged.
     */
    @SerializedName("overview")
    @Expose
    private Overview overview;
    @SerializedName("historicaldata")
    @Expose
    private Historicaldata historicaldata;

    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    public Historicaldata getHistoricaldata() {
        return historicaldata;
    }

    public void setHistoricaldata(Historicaldata historicaldata) {
        this.historicaldata = historicaldata;
    }

    /**
     * Reading uses fromJsonString, so a malformed string gives a null element. newArray turns a
     * negative size into an empty array.
     */
    public static final Parcelable.Creator<Trends> CREATOR
            = new Parcelable.Creator<Trends>() {
        public Trends createFromParcel(Parcel in) {
            return Trends.fromJsonString(in.readString());
        }

        public Trends[] newArray(int size) {
            return new Trends[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes one string for the entire nested tree, so its size grows with every list inside
        // Historicaldata.
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        Gson gson = GsonUtil.getGson();
        return gson.toJson(this, Trends.class);
    }

    /**
     * Only JsonSyntaxException is caught and mapped to null; other exceptions from Gson propagate
     * to the caller.
     */
    public static Trends fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, Trends.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
