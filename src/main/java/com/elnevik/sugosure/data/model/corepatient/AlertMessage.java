/*
 * Carries an alert message with a single bg text, which is read-only here because only Gson fills
 * it. Like the other parcelable models, it is parcelled as its Gson JSON string and rebuilt from
 * that string, returning null when the string fails to parse.
 */
package com.elnevik.sugosure.data.model.corepatient;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertMessage implements Parcelable {

    @SerializedName("bg")
    @Expose
    private String bg;

    public String getBg() {
        return bg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // One string holds the whole object, so adding fields needs no change to this parcel code.
        parcel.writeString(toJsonString());
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, AlertMessage.class);
    }

    public static AlertMessage fromJsonString(String jsonStr) {
        try {
            return  GsonUtil.getGson().fromJson(jsonStr, AlertMessage.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    public static final Parcelable.Creator<AlertMessage> CREATOR = new Parcelable.Creator<AlertMessage>() {
        @Override
        public AlertMessage createFromParcel(Parcel parcel) {
            return AlertMessage.fromJsonString(parcel.readString());
        }

        @Override
        public AlertMessage[] newArray(int i) {
            return new AlertMessage[i];
        }
    };
}
