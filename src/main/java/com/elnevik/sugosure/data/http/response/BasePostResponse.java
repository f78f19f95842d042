/*
 * Models the common reply to a POST request: an error code, a patient id, a nested Action
 * describing what to do next, a type, a notification id, exercise details, a user type, an
 * impersonation flag and an API URL. Two copy constructors build it either from a
 * BaseSendMealRecognitionResponse or from another BasePostResponse. Like Action, it crosses Parcel
 * boundaries as a single JSON string that the shared Gson produces and parses, so the nested
 * Action is serialized inline rather than through its own Parcelable code.
 */
package com.elnevik.sugosure.data.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.model.legacy.BaseSendMealRecognitionResponse;
import com.elnevik.sugosure.data.model.log.ExerciseDetail;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePostResponse implements Parcelable {

    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("patientid")
    @Expose
    private Integer patientid;
    @SerializedName("action")
    @Expose
    private Action action;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("notificationid")
    @Expose
    private Integer notificationid;

    /**
     * Unlike the other fields it has no SerializedName, so its JSON key comes from the field name
     * through the shared Gson's naming policy; it also has no getter or setter in this class.
     */
    @Expose
    private List<ExerciseDetail> exercisedetails;


    @SerializedName("usertype")
    @Expose
    private String usertype;

    @SerializedName("impersonated")
    @Expose
    private Boolean impersonated;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * Copies the five fields this type shares with the meal-recognition response; usertype,
     * impersonated, apiUrl and exercisedetails are left null.
     */
    public BasePostResponse(BaseSendMealRecognitionResponse base) {

        this.error = base.getError();
        this.patientid = base.getPatientid();
        this.action = base.getAction();
        this.type = base.getType();
        this.notificationid = base.getNotificationid();
    }

    /**
     * Copies the same five fields as the other constructor; the Action is the same instance as in
     * the source, so a change made through one response shows in the other.
     */
    public BasePostResponse(BasePostResponse base) {
        this.error = base.getError();
        this.patientid = base.getPatientID();
        this.action = base.getAction();
        this.type = base.getType();
        this.notificationid = base.getNotificationid();
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }

    public Integer getPatientID() {
        return patientid;
    }

    public void setPatientid(Integer patientid) {
        this.patientid = patientid;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getNotificationid() {
        return notificationid;
    }

    public void setNotificationid(Integer notificationid) {
        this.notificationid = notificationid;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public Boolean getImpersonated() {
        return impersonated;
    }

    public void setImpersonated(Boolean impersonated) {
        this.impersonated = impersonated;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJsonString());
    }

    public static final Parcelable.Creator<BasePostResponse> CREATOR
            = new Parcelable.Creator<BasePostResponse>() {
        public BasePostResponse createFromParcel(Parcel in) {
            return BasePostResponse.fromJsonString(in.readString());
        }

        public BasePostResponse[] newArray(int size) {
            return new BasePostResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, BasePostResponse.class);
    }

    /**
     * Returns null for malformed JSON, and createFromParcel passes that null on to its caller.
     */
    public static BasePostResponse fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, BasePostResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
