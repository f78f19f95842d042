/*
 * Stores the premeal actual, target and color strings from the JSON keys of the same names, nested
 * inside Ontarget. It has only getters, so its values arrive through Gson parsing. Parceling
 * writes one JSON string through the shared Gson instance, and CREATOR parses it back with
 * fromJsonString.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Premeal implements Parcelable {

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
        return GsonUtil.getGson().toJson(this, Premeal.class);
    }

    public static Premeal fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Premeal.class);
        } catch (JsonSyntaxException exception) {
            // Malformed JSON gives null, so CREATOR can return a null Premeal.
            return null;
        }
    }

    public static final Creator<Premeal> CREATOR = new Creator<Premeal>() {
        public Premeal createFromParcel(Parcel in) {
            return Premeal.fromJsonString(in.readString());
        }

        public Premeal[] newArray(int size) {
            // Negative sizes become zero-length arrays.
            return new Premeal[Math.max(size, 0)];
        }
    };
}
