/*
 * Holds two string style values for a tip sheet, a header color and a watermark color. It parcels
 * itself as one JSON string written by toJsonString and read back by fromJsonString through
 * CREATOR. The values are not parsed or validated anywhere here.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tipsheetstyle implements Parcelable {

    @SerializedName("headercolor")
    @Expose
    private String headercolor;
    /**
     * Raw string taken from the "watermarkcolor" key; null when that key is absent.
     */
    @SerializedName("watermarkcolor")
    @Expose
    private String watermarkcolor;

    /**
     *
     * @return
     * The headercolor
     */
    public String getHeadercolor() {
        return headercolor;
    }

    /**
     *
     * @return watermarkcolor
     */
    public String getWatermarkcolor(){ return watermarkcolor; }

    /**
     *
     * @param headercolor
     * The headercolor
     */
    public void setHeadercolor(String headercolor) {
        this.headercolor = headercolor;
    }

    /**
     * Stores the value unchanged; it goes out under the "watermarkcolor" key when serialized.
     */
    public void setWatermarkcolor(String watermarkcolor){this.watermarkcolor = watermarkcolor; }

    // Class implementation of Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes one string, matched by the single readString in createFromParcel.
        out.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Tipsheetstyle.class);
    }

    public static Tipsheetstyle fromJsonString(String jsonString) {
        try {
            // Malformed JSON gives JsonSyntaxException, which is turned into a null return.
            return GsonUtil.getGson().fromJson(jsonString, Tipsheetstyle.class);
        } catch (JsonSyntaxException jsyn) {
            return null;
        }
    }

    public static final Parcelable.Creator<Tipsheetstyle> CREATOR = new Parcelable.Creator<Tipsheetstyle>() {
        @Override
        public Tipsheetstyle createFromParcel(Parcel in) {
            // Returns null whenever the parcelled string cannot be parsed.
            return Tipsheetstyle.fromJsonString(in.readString());
        }

        @Override
        public Tipsheetstyle[] newArray(int size) {
            return new Tipsheetstyle[size];
        }
    };

}
