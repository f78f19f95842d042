/*
 * Carries the actual, target, color and count values of the low band inside Belowtarget, each kept
 * as the string it was in the JSON. Like the other model classes, it parcels itself as a single
 * JSON string through the shared Gson instance. CREATOR parses that string back with
 * fromJsonString.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Low implements Parcelable {


    @SerializedName("actual")
    @Expose
    private String actual;

    @SerializedName("target")
    @Expose
    private String target;

    @SerializedName("color")
    @Expose
    private String color;

    /**
     * There is no setter for count, so in these files it gets a value only when Gson fills it,
     * either in fromJsonString or while a parent object is parsed.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getActual() {
        return actual;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCount() {
        return count;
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
        return GsonUtil.getGson().toJson(this, Low.class);
    }

    public static Low fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Low.class);
        } catch (JsonSyntaxException exception) {
            // Malformed input returns null instead of throwing.
            return null;
        }
    }

    public static final Creator<Low> CREATOR = new Creator<Low>() {
        public Low createFromParcel(Parcel in) {
            return Low.fromJsonString(in.readString());
        }

        public Low[] newArray(int size) {
            // Math.max keeps a negative size from throwing NegativeArraySizeException.
            return new Low[Math.max(size, 0)];
        }
    };
}
