/*
 * Describes the on-target section of a reading: a unit plus nested Premeal and Postmeal values,
 * read from the JSON keys unit, premeal and postmeal. The class has only getters, so its state
 * comes from Gson parsing. Parceling writes the object and its nested values as one JSON string,
 * and CREATOR parses it back.
 */
package com.elnevik.sugosure.data.model.corepatient.trends.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ontarget implements Parcelable {


    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("premeal")
    @Expose
    private Premeal premeal;
    @SerializedName("postmeal")
    @Expose
    private Postmeal postmeal;

    public String getUnit() {
        return unit;
    }

    public Premeal getPremeal() {
        return premeal;
    }

    public Postmeal getPostmeal() {
        return postmeal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested Premeal and Postmeal are serialized into this same string rather than
        // parceled separately.
        dest.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Ontarget.class);
    }

    public static Ontarget fromJsonString(String string) {
        try {
            return GsonUtil.getGson().fromJson(string, Ontarget.class);
        } catch (JsonSyntaxException exception) {
            // A syntax error yields null, so a parcel can unpack to a null Ontarget.
            return null;
        }
    }

    public static final Creator<Ontarget> CREATOR = new Creator<Ontarget>() {
        public Ontarget createFromParcel(Parcel in) {
            return Ontarget.fromJsonString(in.readString());
        }

        public Ontarget[] newArray(int size) {
            return new Ontarget[Math.max(size, 0)];
        }
    };
}
