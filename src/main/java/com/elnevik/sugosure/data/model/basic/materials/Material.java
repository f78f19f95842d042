/*
 * Models one materials group: a name, list and tip-sheet style objects, and a list of entries. As
 * a Parcelable, it writes its entire object tree, nested styles and every list entry, as one JSON
 * string built by Gson. CREATOR rebuilds the whole tree from that string in one fromJsonString
 * call. So the nested classes' own writeToParcel methods are never invoked when a Material is
 * parcelled; their state travels inside this single JSON.
 */
package com.elnevik.sugosure.data.model.basic.materials;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevik.sugosure.util.GsonUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Material implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("listviewstyle")
    @Expose
    private Listviewstyle listviewstyle;
    @SerializedName("tipsheetstyle")
    @Expose
    private Tipsheetstyle tipsheetstyle;
    /**
     * Gson builds the list elements as Listdatum from the JSON array; a missing "listdata" key
     * leaves this null, not an empty list.
     */
    @SerializedName("listdata")
    @Expose
    private List<Listdatum> listdata;

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The listviewstyle
     */
    public Listviewstyle getListviewstyle() {
        return listviewstyle;
    }

    /**
     *
     * @param listviewstyle
     * The listviewstyle
     */
    public void setListviewstyle(Listviewstyle listviewstyle) {
        this.listviewstyle = listviewstyle;
    }

    /**
     *
     * @return
     * The tipsheetstyle
     */
    public Tipsheetstyle getTipsheetstyle() {
        return tipsheetstyle;
    }

    /**
     *
     * @param tipsheetstyle
     * The tipsheetstyle
     */
    public void setTipsheetstyle(Tipsheetstyle tipsheetstyle) {
        this.tipsheetstyle = tipsheetstyle;
    }

    /**
     *
     * @return
     * The listdata
     */
    public List<Listdatum> getListdata() {
        // Returns the list reference held by this object, so changes made through it are visible
        // here.
        return listdata;
    }

    /**
     *
     * @param listdata
     * The listdata
     */
    public void setListdata(List<Listdatum> listdata) {
        this.listdata = listdata;
    }

    // Class implementation of Parcelable
    @Override
    public int describeContents() {
        // Zero because the parcel holds only one string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // One string carries the full nested tree, e.g. a material with three entries parcels as a
        // single JSON object containing a three-element "listdata" array.
        out.writeString(toJsonString());
    }

    public String toJsonString() {
        // Serializes nested objects by their fields through Gson, not through their Parcelable
        // code.
        return GsonUtil.getGson().toJson(this, Material.class);
    }

    /**
     * If any nested part is malformed, the whole parse throws JsonSyntaxException and the result
     * is null, not a partially filled Material.
     */
    public static Material fromJsonString(String jsonString) {
        try {
            return GsonUtil.getGson().fromJson(jsonString, Material.class);
        } catch (JsonSyntaxException jsyn) {
            return null;
        }
    }

    public static final Parcelable.Creator<Material> CREATOR = new Parcelable.Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            // Resolves to Material's own static fromJsonString, since this anonymous class sits
            // inside Material.
            return fromJsonString(in.readString());
        }

        @Override
        public Material[] newArray(int size) {
            // The framework fills these null slots afterwards.
            return new Material[size];
        }
    };

}
