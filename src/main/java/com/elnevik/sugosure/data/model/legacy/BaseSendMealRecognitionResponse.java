/*
 * Carries a meal-recognition reply: notification id, type, action, patient id, error code, and
 * lists of food and exercise details. It moves between Android components as one JSON string.
 * writeToParcel stores the output of toJsonString, and CREATOR parses it back with fromJsonString.
 * Both sides use the shared Gson from GsonUtil, so they must keep agreeing on the field mapping.
 */
package com.elnevik.sugosure.data.model.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.http.response.Action;
import com.elnevik.sugosure.data.model.log.ExerciseDetail;
import com.elnevik.sugosure.data.model.log.Fooddetail;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseSendMealRecognitionResponse implements Parcelable {
    @SerializedName("notificationid")
    @Expose
    private Integer notificationid;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("action")
    @Expose
    private Action action;
    @SerializedName("patientid")
    @Expose
    private Integer patientid;
    /**
     * Boxed so that an absent error key stays null, which is distinct from any numeric code.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("exercisedetails")
    @Expose
    private List<ExerciseDetail> exercisedetails = null;
    /**
     * The Java name differs from the JSON key "fooddetails". This class declares no setter for it,
     * so outside code can read the list but cannot replace it.
     */
    @SerializedName("fooddetails")
    @Expose
    private List<Fooddetail> fooddetailList = null;


    public List<Fooddetail> getFooddetailList() {
        return fooddetailList;
    }


    public List<ExerciseDetail> getExercisedetails() {
        return exercisedetails;
    }

    public void setExercisedetails(List<ExerciseDetail> exercisedetails) {
        this.exercisedetails = exercisedetails;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }


    public Integer getPatientid() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The whole object, nested lists included, goes into the parcel as one string.
        // describeContents returns 0 because no file descriptors are written.
        parcel.writeString(this.toJsonString());
    }

    public String toJsonString() {
        final Gson gson = GsonUtil.getGson();
        return gson.toJson(this, BaseSendMealRecognitionResponse.class);
    }

    /**
     * Only JsonSyntaxException is caught: malformed JSON returns null, while any other exception
     * still propagates to the caller.
     */
    public static BaseSendMealRecognitionResponse fromJsonString(String jsonString) {
        try {
            final Gson gson = GsonUtil.getGson();
            return gson.fromJson(jsonString, BaseSendMealRecognitionResponse.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * createFromParcel can return null, both for malformed JSON and for a null string read from
     * the parcel, since Gson returns null for null input.
     */
    public static final Creator<BaseSendMealRecognitionResponse> CREATOR = new Creator<BaseSendMealRecognitionResponse>() {
        @Override
        public BaseSendMealRecognitionResponse createFromParcel(Parcel source) {
            return BaseSendMealRecognitionResponse.fromJsonString(source.readString());
        }

        @Override
        public BaseSendMealRecognitionResponse[] newArray(int size) {
            return new BaseSendMealRecognitionResponse[size];
        }
    };
}
