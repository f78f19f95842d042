/*
 * Gson model for an exercise search reply, holding an error code, an Action, a type string and a
 * list of ExerciseDetail entries. Every field has a getter and a setter, so the object can be both
 * read from a server reply and changed before it is passed on. To cross Android component
 * boundaries it implements Parcelable by writing the whole object, nested Action and details
 * included, as one JSON string from the shared Gson. CREATOR then reads that string back. Fields
 * the JSON omits stay null, including the details list, so callers should check before iterating.
 */
package com.elnevik.sugosure.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.data.http.response.Action;
import com.elnevik.sugosure.data.model.log.ExerciseDetail;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseSearchExerciseResponse implements Parcelable{

    /**
     * Boxed Integer, so a reply without the error key leaves this null rather than 0.
     */
    @SerializedName("error")
    @Expose
    private Integer error;
    @SerializedName("action")
    @Expose
    private Action action;

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Nested ExerciseDetail objects are serialized inside the same JSON string when parcelled, so
     * their Gson mapping also decides what survives the trip.
     */
    @SerializedName("exercisedetails")
    @Expose
    private List<ExerciseDetail> exercisedetails;

    /**
     *
     * @return
     * The error
     */
    public Integer getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Integer error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The action
     */
    public Action getAction() {
        return action;
    }

    /**
     *
     * @param action
     * The action
     */
    public void setAction(Action action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     * The exercisedetails
     */
    public List<ExerciseDetail> getExercisedetails() {
        return exercisedetails;
    }

    /**
     *
     * @param exercisedetails
     * The exercisedetails
     */
    public void setExercisedetails(List<ExerciseDetail> exercisedetails) {
        this.exercisedetails = exercisedetails;
    }

    /**
     * Reads the single JSON string that writeToParcel wrote and rebuilds the object graph from it.
     */
    public static final Parcelable.Creator<BaseSearchExerciseResponse> CREATOR = new Creator<BaseSearchExerciseResponse>() {
        @Override
        public BaseSearchExerciseResponse createFromParcel(Parcel parcel) {
            return fromJsonString(parcel.readString());
        }

        @Override
        public BaseSearchExerciseResponse[] newArray(int i) {
            return new BaseSearchExerciseResponse[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; the payload is always one string.
     */
    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeString(this.toJsonString());
    }


    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, BaseSearchExerciseResponse.class);
    }

    /**
     * Catches only JsonSyntaxException and then returns null, so callers get null for a malformed
     * reply instead of a partly filled object.
     */
    public static BaseSearchExerciseResponse fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, BaseSearchExerciseResponse.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            return null;
        }
    }

}
