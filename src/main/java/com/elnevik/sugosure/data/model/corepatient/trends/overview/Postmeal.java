/*
 * Stores the postmeal actual, target and color strings, taken from the JSON keys of the same names
 * and nested inside Ontarget. Unlike Premeal, it has setters as well as getters. Parceling turns
 * the object into one JSON string with the shared Gson instance, and CREATOR turns that string
 * back into a new instance.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Postmeal implements Parcelable {

    @SerializedName("actual")
    @Expose
    private String actual;
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("color")
    @Expose
    private String color;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string carries every field, so the read side in createFromParcel takes exactly one
        // string.
        dest.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Postmeal.class);
    }

    public static Postmeal fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Postmeal.class);
        } catch (JsonSyntaxException exception) {
            // A syntax error returns null instead of throwing.
            return null;
        }
    }

    public static final Creator<Postmeal> CREATOR = new Creator<Postmeal>() {
        public Postmeal createFromParcel(Parcel in) {
            return Postmeal.fromJsonString(in.readString());
        }

        public Postmeal[] newArray(int size) {
            // Negative sizes are clamped to zero.
            return new Postmeal[Math.max(size, 0)];
        }
    };
}
