/*
 * Holds a health coach's sender, recipient and integer timestamp, read and written through Gson,
 * and carries itself across Android parcels as one JSON string. writeToParcel serializes the whole
 * object with toJsonString, and CREATOR reverses that by reading the same string back through
 * fromJsonString. Because of this pairing, any field added later crosses a parcel only if the
 * shared Gson instance serializes it.
 */
package com.elnevik.sugosure.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Healthcoach implements Person {

    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("to")
    @Expose
    private String to;

    /**
     * @return The from
     */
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
     * @return The to
     */
    public String getTo() {
        return to;
    }

    /**
     * @param to The to
     */
    public void setTo(String to) {
        this.to = to;
    }


    /**
     * Reads exactly the single string that writeToParcel wrote, so the two must stay in step; a
     * malformed string yields a null entry rather than an exception.
     */
    public static final Parcelable.Creator<Healthcoach> CREATOR = new Creator<Healthcoach>() {
        @Override
        public Healthcoach createFromParcel(Parcel parcel) {
            return fromJsonString(parcel.readString());
        }

        @Override
        public Healthcoach[] newArray(int i) {
            return new Healthcoach[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; every field goes out inside one JSON string instead of
        // one parcel write per field.
        parcel.writeString(this.toJsonString());
    }


    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Healthcoach.class);
    }

    /**
     * Returns null when Gson raises JsonSyntaxException, so callers, including CREATOR, must
     * handle a null result.
     */
    public static Healthcoach fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, Healthcoach.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
