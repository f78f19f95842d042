/*
 * Payload of a message reply: a patient id, the message list, three counts of new items and a URL
 * string, all filled by Gson. Only the patient id and the list have setters. The counts are boxed
 * Integers, so each is null when its key is missing from the JSON.
 */
package com.elnevik.sugosure.data.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageResponse {

    @SerializedName("patientid")
    @Expose
    private String patientid;
    @SerializedName("messages")
    @Expose
    private List<Message> messages;
    @SerializedName("countnew")
    @Expose
    private Integer countnew;
    @SerializedName("countnewhc")
    @Expose
    private Integer countnewhc;
    @SerializedName("countnewbot")
    @Expose
    private Integer countnewbot;
    @SerializedName("sugoboturl")
    @Expose
    private String sugoboturl;

    /**
     * 
     * @return
     *     The patientid
     */
    public String getPatientid() {
        return patientid;
    }

    /**
     * 
     * @param patientid
     *     The patientid
     */
    public void setPatientid(String patientid) {
        this.patientid = patientid;
    }

    /**
     * 
     * @return
     *     The messages
     */
    public List<Message> getMessages() {
        return messages;
    }

    /**
     * 
     * @param messages
     *     The messages
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    /**
     * 
     * @return
     *     The countnew
     */
    public Integer getCountnew() {
        return countnew;
    }

    /**
     * 
     * @return
     *     The countnewhc
     */
    public Integer getCountnewhc() {
        return countnewhc;
    }

    /**
     * 
     * @return
     *     The countnewbot
     */
    public Integer getCountnewbot() {
        return countnewbot;
    }

    /**
     * Unboxes all three counts and adds them, so for counts of 2, 1 and 0 it returns 3; if any of
     * them is null, the unboxing throws NullPointerException.
     */
    public Integer getCountTotal() {return countnew + countnewhc + countnewbot;}

    /**
     * 
     * @return
     *     The sugoboturl
     */
    public String getSugoboturl() {
        return sugoboturl;
    }

}
