/*
 * Holds the contact-us data from one reply: a nested helpdesk object and an about-us link string.
 * Gson fills each field from its annotated key, and absent keys leave the fields null.
 */
package com.elnevik.sugosure.data.model.basic.contactus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsResponse {

    /**
     * Built from the nested "helpdesk" JSON object; null when that object is missing.
     */
    @SerializedName("helpdesk")
    @Expose
    private Helpdesk helpdesk;
    /**
     * Kept as a plain String; this class does no URL parsing or validation.
     */
    @SerializedName("aboutusurl")
    @Expose
    private String aboutusurl;

    /**
     *
     * @return
     * The helpdesk
     */
    public Helpdesk getHelpdesk() {
        return helpdesk;
    }

    /**
     *
     * @param helpdesk
     * The helpdesk
     */
    public void setHelpdesk(Helpdesk helpdesk) {
        this.helpdesk = helpdesk;
    }

    /**
     *
     * @return
     * The aboutusurl
     */
    public String getAboutusurl() {
        return aboutusurl;
    }

    /**
     *
     * @param aboutusurl
     * The aboutusurl
     */
    public void setAboutusurl(String aboutusurl) {
        this.aboutusurl = aboutusurl;
    }

}
