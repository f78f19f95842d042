package com.elnevik.sugosure.data.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer options attached to a message. Every field is boxed, so any key missing from the JSON
 * stays null rather than 0 or false.
 */
public class Answer {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("yes")
    @Expose
    private Integer yes;
    @SerializedName("no")
    @Expose
    private Integer no;
    @SerializedName("notsure")
    @Expose
    private Integer notsure;
    /**
     * This field has a getter but no setter, so only deserialization ever sets it.
     */
    @SerializedName("showyesasok")
    @Expose
    private Boolean showyesasok;
    /**
     * Null when the key is absent, so check it before iterating.
     */
    @SerializedName("showAs")
    @Expose
    private List<String> showAs;

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The yes
     */
    public Integer getYes() {
        return yes;
    }

    /**
     * 
     * @param yes
     *     The yes
     */
    public void setYes(Integer yes) {
        this.yes = yes;
    }

    /**
     * 
     * @return
     *     The no
     */
    public Integer getNo() {
        return no;
    }

    /**
     * 
     * @param no
     *     The no
     */
    public void setNo(Integer no) {
        this.no = no;
    }

    /**
     * 
     * @return
     *     The notsure
     */
    public Integer getNotsure() {
        return notsure;
    }

    /**
     * 
     * @param notsure
     *     The notsure
     */
    public void setNotsure(Integer notsure) {
        this.notsure = notsure;
    }

    /**
     * 
     * @return
     *     The showyesasok
     */
    public Boolean getShowyesasok() {
        return showyesasok;
    }

    /**
     * @return The showAs
     */
    public List<String> getShowAs() {
        return showAs;
    }

    /**
     * @param showAs The showAs
     */
    public void setShowAs(List<String> showAs) {
        this.showAs = showAs;
    }

}
