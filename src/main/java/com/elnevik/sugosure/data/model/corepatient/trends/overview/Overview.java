/*
 * Top of the trends overview model: a title, a date string, a BgReading and a list of Other
 * entries, parsed from the JSON keys title, date, bg_reading and others. Gson builds the whole
 * tree in one pass. Parceling reuses that by writing the complete tree as a single JSON string and
 * rebuilding it through fromJsonString in CREATOR, so the nested classes need no parcel code of
 * their own on this path.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Overview implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("bg_reading")
    @Expose
    private BgReading bgReading;
    /**
     * Stays null when the JSON has no others key, so getOthers can return null and callers need to
     * check before iterating.
     */
    @SerializedName("others")
    @Expose
    private List<Other> others = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BgReading getBgReading() {
        return bgReading;
    }

    public void setBgReading(BgReading bgReading) {
        this.bgReading = bgReading;
    }

    public List<Other> getOthers() {
        return others;
    }

    public void setOthers(List<Other> others) {
        this.others = others;
    }

    public String getDate() {
        return date;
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
        return GsonUtil.getGson().toJson(this, Overview.class);
    }

    public static Overview fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Overview.class);
        } catch (JsonSyntaxException exception) {
            // Malformed JSON gives null, so CREATOR can hand back a null Overview.
            return null;
        }
    }

    public static final Creator<Overview> CREATOR = new Creator<Overview>() {
        public Overview createFromParcel(Parcel in) {
            return Overview.fromJsonString(in.readString());
        }

        public Overview[] newArray(int size) {
            return new Overview[Math.max(size, 0)];
        }
    };
}
