/*
 * Gson model for one stored chat message, holding text, sender, recipient, an optional answer and
 * a server id. Its fields are only filled by deserialization, since the class offers getters and
 * no setters.
 */
package com.elnevik.sugosure.data.model.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

/**
 * A public no-argument constructor lets Gson build the object before it fills the fields.
 */
public Message() {};

    /**
     * The timestamp stays a String here, while PusherMessage keeps its timestamp as an Integer.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive flag, so it reads false when the JSON omits the key.
     */
    @SerializedName("isnew")
    @Expose
    private boolean isnew;
    /**
     * Also primitive, so a missing key means false.
     */
    @SerializedName("frompatient")
    @Expose
    private boolean frompatient;
    @SerializedName("answer")
    @Expose
    private Answer answer;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("recipient")
    @Expose
    private String recipient;
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 
     * @return
     *     The isnew
     */
    public boolean isIsnew() {
        return isnew;
    }

    /**
     * 
     * @return
     *     The frompatient
     */
    public boolean getFrompatient() {
        return frompatient;
    }

    public Answer getAnswer() {
        return answer;
    }

    public String getSource() {
        return source;
    }


    public String getRecipient() {
        return recipient;
    }


    public Integer getId() {
        return id;
    }

}
