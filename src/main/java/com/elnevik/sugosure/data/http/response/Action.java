/*
 * Holds the server's instruction for what the app should do after a response: whether to show a
 * popup, which view and redirect targets to use, an interval, a header and a list of message
 * details. It crosses Android Parcel boundaries by flattening the whole object into one JSON
 * string with the shared Gson from GsonUtil, and is rebuilt by parsing that string, so the Parcel
 * format and the JSON format are the same thing.
 */
package com.elnevik.sugosure.data.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Action implements Parcelable {

    @SerializedName("showpopup")
    @Expose
    private boolean showpopup;
    @SerializedName("view")
    @Expose
    private String view;
    @SerializedName("messagedetails")
    @Expose
    private List<Messagedetail> messagedetails = null;
    @SerializedName("redirectto")
    @Expose
    private String redirectto;
    @SerializedName("interval")
    @Expose
    private Integer interval;

    @SerializedName("secondredirectto")
    @Expose
    private String secondredirectto;


    @SerializedName("header")
    @Expose
    private String header;

    public boolean getShowpopup() {
        return showpopup;
    }

    public void setShowpopup(Boolean showpopup) {
        this.showpopup = showpopup;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public List<Messagedetail> getMessagedetails() {
        return messagedetails;
    }

    public void setMessagedetails(List<Messagedetail> messagedetails) {
        this.messagedetails = messagedetails;
    }

    public String getRedirectto() {
        return redirectto;
    }

    public void setRedirectto(String redirectto) {
        this.redirectto = redirectto;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }


    public String getSecondredirectto() {
        return secondredirectto;
    }

    public void setSecondredirectto(String secondredirectto) {
        this.secondredirectto = secondredirectto;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }


    /**
     * Writes exactly one string, and createFromParcel reads exactly one back, so writing any
     * further value here would break unparcelling.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toJsonString());
    }

    public static final Parcelable.Creator<Action> CREATOR
            = new Parcelable.Creator<Action>() {
        public Action createFromParcel(Parcel in) {
            return Action.fromJsonString(in.readString());
        }

        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public String toJsonString() {
        return GsonUtil.getGson().toJson(this, Action.class);
    }

    /**
     * Returns null instead of throwing when the text is not valid JSON for this shape, so a
     * corrupted parcel yields a null Action.
     */
    public static Action fromJsonString(String json) {
        try {
            return GsonUtil.getGson().fromJson(json, Action.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

}
