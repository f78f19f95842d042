/*
 * Wraps the PatientResponse found under the JSON key response, the top-level shape of the landing
 * page payload. It travels through a Parcel as one JSON string from the shared Gson, so the
 * receiving side rebuilds the whole nested PatientResponse tree by parsing.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.corepatient.PatientResponse;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LandingPageResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private PatientResponse response;

    public static final Creator<LandingPageResponse> CREATOR = new Creator<LandingPageResponse>() {
        @Override
        public LandingPageResponse createFromParcel(Parcel in) {
            return LandingPageResponse.fromJsonString(in.readString());
        }

        @Override
        public LandingPageResponse[] newArray(int size) {
            return new LandingPageResponse[size];
        }
    };

    public PatientResponse getResponse() {
        return response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and the same JSON string is written in every case.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toJsonString());
    }

    public String toJsonString(){
        return GsonUtil.getGson().toJson(this, LandingPageResponse.class);
    }

    /**
     * Callers, including CREATOR, get null for malformed JSON and must check for it before calling
     * getResponse.
     */
    public static LandingPageResponse fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, LandingPageResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
