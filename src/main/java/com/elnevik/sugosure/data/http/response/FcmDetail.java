/*
 * Holds the title, body and redirect target of a push notification payload. It is parcelled by
 * writing itself as one JSON string with the shared Gson and rebuilt by parsing that string, so
 * createFromParcel gives null when the stored text fails to parse.
 */
package com.elnevik.sugosure.data.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcmDetail implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("redirectto")
    @Expose
    private String redirectto;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRedirectto() {
        return redirectto;
    }

    public void setRedirectto(String redirectto) {
        this.redirectto = redirectto;
    }

    /**
     * The flags are ignored; the whole state travels as the JSON text from toJsonString.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJsonString());
    }

    public static final Parcelable.Creator<FcmDetail> CREATOR
            = new Parcelable.Creator<FcmDetail>() {
        public FcmDetail createFromParcel(Parcel in) {
            return FcmDetail.fromJsonString(in.readString());
        }

        public FcmDetail[] newArray(int size) {
            return new FcmDetail[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, FcmDetail.class);
    }

    /**
     * Catches only JsonSyntaxException and returns null in that case; any field missing from the
     * JSON is left null.
     */
    public static FcmDetail fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, FcmDetail.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
