/*
 * Holds the string-valued styling for a list screen: a header image, row icon, row color and
 * watermark color. As a Parcelable, it writes its whole state as one JSON string via toJsonString
 * and rebuilds through fromJsonString in CREATOR. The color and image values are never parsed or
 * checked here; they pass through exactly as received.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listviewstyle implements Parcelable {

    /**
     * These four style values are all raw strings; any color or image format is left for the
     * consumer to interpret.
     */
    @SerializedName("headerimage")
    @Expose
    private String headerimage;
    @SerializedName("rowicon")
    @Expose
    private String rowicon;
    @SerializedName("rowcolor")
    @Expose
    private String rowcolor;
    @SerializedName("watermarkcolor")
    @Expose
    private String watermarkcolor;

    /**
     *
     * @return
     * The watermarkcolor
     */
    public String getWatermarkcolor() {
        return watermarkcolor;
    }

    /**
     * Stores the value unchanged; it is serialized under the "watermarkcolor" key.
     */
    public void setWatermarkcolor(String watermarkcolor) {
        this.watermarkcolor = watermarkcolor;
    }
    /**
     *
     * @return
     * The headerimage
     */
    public String getHeaderimage() {
        return headerimage;
    }

    /**
     *
     * @param headerimage
     * The headerimage
     */
    public void setHeaderimage(String headerimage) {
        this.headerimage = headerimage;
    }

    /**
     *
     * @return
     * The rowicon
     */
    public String getRowicon() {
        return rowicon;
    }

    /**
     *
     * @param rowicon
     * The rowicon
     */
    public void setRowicon(String rowicon) {
        this.rowicon = rowicon;
    }

    /**
     *
     * @return
     * The rowcolor
     */
    public String getRowcolor() {
        return rowcolor;
    }

    /**
     *
     * @param rowcolor
     * The rowcolor
     */
    public void setRowcolor(String rowcolor) {
        this.rowcolor = rowcolor;
    }

    // Class implementation of Parcelable
    @Override
    public int describeContents() {
        // Zero because only a string goes into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The single string written here must match the single readString in createFromParcel.
        out.writeString(toJsonString());
    }

    public String toJsonString() {
        // Serializes by this class's declared fields, so each value is emitted under its annotated
        // key, e.g. rowcolor under "rowcolor".
        return GsonUtil.getGson().toJson(this, Listviewstyle.class);
    }

    /**
     * Only JsonSyntaxException is turned into null; a null input also yields null from Gson.
     */
    public static Listviewstyle fromJsonString(String jsonString) {
        try {
            return GsonUtil.getGson().fromJson(jsonString, Listviewstyle.class);
        } catch (JsonSyntaxException jsyn) {
            return null;
        }
    }

    public static final Parcelable.Creator<Listviewstyle> CREATOR = new Parcelable.Creator<Listviewstyle>() {
        @Override
        public Listviewstyle createFromParcel(Parcel in) {
            // Delegates to fromJsonString, so a string that fails to parse produces null here.
            return Listviewstyle.fromJsonString(in.readString());
        }

        @Override
        public Listviewstyle[] newArray(int size) {
            // The array is only allocated; its slots start null until the framework fills them.
            return new Listviewstyle[size];
        }
    };

}
