/*
 * Describes one message attached to an Action: a description, untyped lists of objects and alerts,
 * a session token and an Answer. Instances are parcelled as a single JSON string from the shared
 * Gson and rebuilt by parsing it, so the nested Answer and the list contents survive only as far
 * as Gson can write and read them.
 */
package com.elnevik.sugosure.data.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.messages.Answer;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Messagedetail implements Parcelable {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("objects")
    @Expose
    private List<Object> objects = null;
    @SerializedName("alerts")
    @Expose
    private List<Object> alerts = null;
    /**
     * Kept and serialized like every other field, so the token is also present in the parcelled
     * JSON.
     */
    @SerializedName("sessiontoken")
    @Expose
    private String sessiontoken;
    @SerializedName("answer")
    @Expose
    private Answer answer;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Object> getObjects() {
        return objects;
    }

    public void setObjects(List<Object> objects) {
        this.objects = objects;
    }

    public List<Object> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<Object> alerts) {
        this.alerts = alerts;
    }

    public String getSessiontoken() {
        return sessiontoken;
    }

    public void setSessiontoken(String sessiontoken) {
        this.sessiontoken = sessiontoken;
    }

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJsonString());
    }

    public static final Parcelable.Creator<Messagedetail> CREATOR
            = new Parcelable.Creator<Messagedetail>() {
        public Messagedetail createFromParcel(Parcel in) {
            return Messagedetail.fromJsonString(in.readString());
        }

        public Messagedetail[] newArray(int size) {
            return new Messagedetail[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Messagedetail.class);
    }

    /**
     * Gives null on malformed JSON rather than throwing an exception.
     */
    public static Messagedetail fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, Messagedetail.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
