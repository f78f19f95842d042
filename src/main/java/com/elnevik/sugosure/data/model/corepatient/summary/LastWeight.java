/*
 * Holds a latest weight reading as two strings and moves it between Android components as one JSON
 * string. writeToParcel and CREATOR both use the Gson from GsonUtil, so the writing and reading
 * sides depend on the same settings. A parcel string that fails to parse comes back as null
 * instead of throwing. There are no setters, so values arrive only through Gson.
 */
package com.elnevik.sugosure.data.model.corepatient.summary;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LastWeight implements Parcelable {

    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("date")
    @Expose
    private String date;

    public String getWeight() {
        return weight;
    }

    public String getDate() {
        return date;
    }

    /**
     * Example: newArray(-3) computes Math.max(-3, 0) = 0 and returns an empty array instead of
     * throwing NegativeArraySizeException.
     */
    public static final Parcelable.Creator<LastWeight> CREATOR
            = new Parcelable.Creator<LastWeight>() {
        public LastWeight createFromParcel(Parcel in) {
            return LastWeight.fromJsonString(in.readString());
        }

        public LastWeight[] newArray(int size) {
            return new LastWeight[Math.max(size, 0)];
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
        return gson.toJson(this, LastWeight.class);
    }

    /**
     * Only malformed JSON is caught and turned into null. Gson also returns null for a null
     * string, so callers must null-check either way.
     */
    public static LastWeight fromJsonString(String jsonString) {
        try {
            Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, LastWeight.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
