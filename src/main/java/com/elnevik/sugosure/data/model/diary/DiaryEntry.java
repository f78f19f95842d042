/*
 * Holds one diary text entry with its timestamp and passes it between Android components by
 * flattening the whole object into a single JSON string. writeToParcel and CREATOR form a pair:
 * one writes the output of toJsonString, and the other reads that string back through
 * fromJsonString. Both must therefore keep using the same GsonUtil mapping.
 */
package com.elnevik.sugosure.data.model.diary;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiaryEntry extends Diary implements Parcelable {

    @SerializedName("entry")
    @Expose
    private String entry;

    /**
     * The timestamp goes through the inherited setter, so it is stored on the Diary base, not in
     * this class.
     */
    public DiaryEntry(String entry, Long timestamp) {
        super();
        this.entry = entry;
        this.setTimestamp(timestamp);
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        final Gson gson = GsonUtil.getGson();
        return gson.toJson(this, DiaryEntry.class);
    }

    /**
     * Returns null instead of throwing on malformed JSON, so createFromParcel can hand back a null
     * entry.
     */
    public static DiaryEntry fromJsonString(String jsonString) {
        try {
            final Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, DiaryEntry.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static final Parcelable.Creator<DiaryEntry> CREATOR = new Parcelable.Creator<DiaryEntry>() {
        @Override
        public DiaryEntry createFromParcel(Parcel source) {
            return DiaryEntry.fromJsonString(source.readString());
        }

        @Override
        public DiaryEntry[] newArray(int size) {
            return new DiaryEntry[size];
        }
    };
}
