/*
 * Groups the ontarget and belowtarget sections of a reading, mapped from the JSON keys of the same
 * names. Gson serializes the nested Ontarget and Belowtarget inside this object's JSON. As a
 * result, writeToParcel stores the whole subtree as one string, and CREATOR rebuilds it with
 * fromJsonString. The nested classes' own Parcelable methods are not called on this path.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BgReading implements Parcelable {

    @SerializedName("ontarget")
    @Expose
    private Ontarget ontarget;
    @SerializedName("belowtarget")
    @Expose
    private Belowtarget belowtarget;

    public Ontarget getOntarget() {
        return ontarget;
    }

    public void setOntarget(Ontarget ontarget) {
        this.ontarget = ontarget;
    }

    public Belowtarget getBelowtarget() {
        return belowtarget;
    }

    public void setBelowtarget(Belowtarget belowtarget) {
        this.belowtarget = belowtarget;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, BgReading.class);
    }

    public static BgReading fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, BgReading.class);
        } catch (JsonSyntaxException exception) {
            // A syntax error gives null, so callers of fromJsonString and of CREATOR must allow
            // for a null result.
            return null;
        }
    }

    public static final Creator<BgReading> CREATOR = new Creator<BgReading>() {
        public BgReading createFromParcel(Parcel in) {
            return BgReading.fromJsonString(in.readString());
        }

        public BgReading[] newArray(int size) {
            // Negative sizes are clamped to zero.
            return new BgReading[Math.max(size, 0)];
        }
    };
}
