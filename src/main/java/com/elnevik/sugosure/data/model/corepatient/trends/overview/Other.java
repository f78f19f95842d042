/*
 * Holds one extra overview metric beside the reading sections: a label, actual and target values,
 * a color and a unit, each a string taken from the JSON key of the same name. It exposes only
 * getters, so Gson fills its fields, either when an Overview's others list is parsed or through
 * fromJsonString. It parcels itself as one JSON string.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Other implements Parcelable {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("actual")
    @Expose
    private String actual;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getLabel() {
        return label;
    }


    public String getUnit() {
        return unit;
    }


    public String getActual() {
        return actual;
    }


    public String getTarget() {
        return target;
    }


    public String getColor() {
        return color;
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
        return GsonUtil.getGson().toJson(this, Other.class);
    }

    public static Other fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Other.class);
        } catch (JsonSyntaxException exception) {
            // Invalid JSON gives null rather than an exception.
            return null;
        }
    }

    public static final Creator<Other> CREATOR = new Creator<Other>() {
        public Other createFromParcel(Parcel in) {
            return Other.fromJsonString(in.readString());
        }

        public Other[] newArray(int size) {
            // A negative size is clamped to zero.
            return new Other[Math.max(size, 0)];
        }
    };
}
