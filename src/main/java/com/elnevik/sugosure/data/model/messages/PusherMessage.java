/*
 * One chat entry for display: text, timestamp, direction, sender, recipient, an optional answer
 * and two UI flags. It is sortable and parcelable. compareTo puts the newest first, so sorting a
 * list of these gives a newest-first order. Parcelling goes through a single JSON string made by
 * the shared Gson, read back by CREATOR. The entry is built either from a Physician or from a
 * text, a timestamp and a new-message flag.
 */
package com.elnevik.sugosure.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PusherMessage implements Parcelable, Comparable<PusherMessage> {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("frompatient")
    @Expose
    private boolean fromPatient;
    @SerializedName("recipient")
    @Expose
    private String recipient;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("answer")
    @Expose
    private Answer answer;

    /**
     * Serialized like the data fields, so a date marker set through setShowDate survives the
     * parcel round trip.
     */
    @SerializedName("showDate")
    @Expose
    private boolean showDate;


    private boolean isNewMessage;


    public String getMessage() {
        return message;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isNewMessage() {
        return isNewMessage;
    }

    public void setIsNewMessage(boolean isNewMessage) {
        this.isNewMessage = isNewMessage;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean b) {
        this.showDate = b;
    }

    public boolean getFromPatient() {
        return fromPatient;
    }

    public void setFromPatient(boolean isFromPatient) {
        this.fromPatient = isFromPatient;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Answer getAnswer() {
        return answer;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    /**
     * Copies the physician's from value into the message text and takes its timestamp; every other
     * field keeps its default of null or false.
     */
    public PusherMessage(Physician physician) {

        this.message = physician.getFrom();
        this.timestamp = physician.getTimestamp();

    }


    /**
     * The int timestamp is autoboxed into the Integer field, so entries built this way always sort
     * by a real timestamp.
     */
    public PusherMessage(String message, int timestamp, boolean isNewMessage) {

        this.message = message;
        this.timestamp = timestamp;
        this.isNewMessage = isNewMessage;

    }


    public static final Parcelable.Creator<PusherMessage> CREATOR = new Creator<PusherMessage>() {
        @Override
        public PusherMessage createFromParcel(Parcel parcel) {
            return fromJsonString(parcel.readString());
        }

        @Override
        public PusherMessage[] newArray(int i) {
            return new PusherMessage[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.toJsonString());
    }

    /**
     * Sorts newest first with null timestamps last. For example, with this at 5 and the other at
     * 10, other.compareTo(mine) is positive, so this sorts after the newer entry. A null timestamp
     * here against a non-null one returns 1, and two nulls compare equal.
     */
    @Override
    public int compareTo(PusherMessage Pmsg) {
        Integer mine = this.getTimestamp();
        Integer other = Pmsg.getTimestamp();
        if (mine == null) {
            return other == null ? 0 : 1;
        }
        if (other == null) {
            return -1;
        }
        return other.compareTo(mine);
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, PusherMessage.class);
    }

    /**
     * Returns null when the JSON is malformed, which CREATOR passes on as a null array entry.
     */
    public static PusherMessage fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, PusherMessage.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
