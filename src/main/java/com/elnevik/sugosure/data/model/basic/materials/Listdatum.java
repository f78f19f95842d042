/*
 * Models one list entry with a link, a title and a new-marker flag. It can cross Android component
 * boundaries as a Parcelable. Instead of writing each field separately, it writes its whole state
 * to the Parcel as a single JSON string via toJsonString. CREATOR rebuilds it through
 * fromJsonString, so a round trip is only as complete as the Gson serialization of these fields.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listdatum implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed Boolean, so an absent "isNew" key reads back as null, not false; unboxing it directly
     * would throw.
     */
    @SerializedName("isNew")
    @Expose
    private Boolean isNew;

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     * The isNew
     */
    public Boolean getIsNew() {
        return isNew;
    }

    /**
     *
     * @param isNew
     * The isNew
     */
    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    // Class implementation of Parcelable
    @Override
    public int describeContents() {
        // Zero because the parcel carries only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes exactly one string; createFromParcel reads exactly one string back, so both sides
        // must stay in step.
        out.writeString(toJsonString());
    }

    public String toJsonString() {
        // Passing Listdatum.class makes Gson serialize by this class's declared fields under their
        // annotated keys, so "isNew" keeps that key name.
        return GsonUtil.getGson().toJson(this, Listdatum.class);
    }

    public static Listdatum fromJsonString(String jsonString) {
        // Malformed JSON raises JsonSyntaxException, which becomes a null return. Gson also
        // returns null for a null input string. Either way, callers get null rather than an
        // exception.
        try {
            return GsonUtil.getGson().fromJson(jsonString, Listdatum.class);
        } catch (JsonSyntaxException jsyn) {
            return null;
        }
    }

    public static final Parcelable.Creator<Listdatum> CREATOR = new Parcelable.Creator<Listdatum>() {
        @Override
        public Listdatum createFromParcel(Parcel in) {
            // A JSON string that fails to parse yields a null entry here instead of an exception.
            return Listdatum.fromJsonString(in.readString());
        }

        @Override
        public Listdatum[] newArray(int size) {
            return new Listdatum[size];
        }
    };
}
