package com.elnevik.sugosure.data.model.alert;

import com.elnevik.sugosure.data.model.diary.Diary;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An alert shown in the diary: its text and an icon name ("success", "bg", "meal", "activity",
 * "bp", "weight", "entry"; others show the exclamation icon), with the Diary timestamp.
 */
public class Alert extends Diary {

    @SerializedName("alert")
    @Expose
    private String alert;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getAlert() {
        return alert;
    }

    public String getIcon() {
        return icon;
    }
}
