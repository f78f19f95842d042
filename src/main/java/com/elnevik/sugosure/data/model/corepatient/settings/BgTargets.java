/*
 * Carries blood glucose targets for premeal, postmeal and bedtime readings plus HbA1c. They are
 * kept as strings exactly as the JSON supplies them and are never parsed into numbers. Parceling
 * goes through JSON: writeToParcel stores the output of toJsonString as one string, and CREATOR
 * hands that string to fromJsonString.
 */
package com.elnevik.sugosure.data.model.corepatient.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BgTargets implements Parcelable {
    @Expose
    @SerializedName("premeal")
    private String premeal;
    @Expose
    @SerializedName("postmeal")
    private String postmeal;
    @Expose
    @SerializedName("bedtime")
    private String bedtime;
    @Expose
    @SerializedName("hba1c")
    private String hba1c;


    /**
     * A parcel string that is not valid JSON yields null here rather than an exception.
     */
    public static final Creator<BgTargets> CREATOR = new Creator<BgTargets>() {
        @Override
        public BgTargets createFromParcel(Parcel in) {
            return BgTargets.fromJsonString(in.readString());
        }

        @Override
        public BgTargets[] newArray(int size) {
            return new BgTargets[size];
        }
    };

    public String getPremeal() {
        return premeal;
    }

    public String getPostmeal() {
        return postmeal;
    }

    public String getBedtime() {
        return bedtime;
    }

    public String getHba1c() {
        return hba1c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(toJsonString());
    }

    public String toJsonString(){
        return GsonUtil.getGson().toJson(this, BgTargets.class);
    }

    /**
     * Only JsonSyntaxException is caught and turned into null, so other runtime exceptions from
     * Gson still propagate to the caller.
     */
    public static BgTargets fromJsonString(String json){
        try {
            return GsonUtil.getGson().fromJson(json, BgTargets.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
