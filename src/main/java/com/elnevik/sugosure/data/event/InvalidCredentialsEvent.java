/*
 * Carries a title, a message and an optional logout flag. It is not an RxBusEvent, so RxBus cannot
 * post it.
 */
package com.elnevik.sugosure.data.event;

public class InvalidCredentialsEvent {

    /**
     * These static flags are shared by the whole process rather than held per event. This class
     * never changes them after they start as false.
     */
    public static boolean IsActive = false;
    public static boolean IsLogout = false;

    private String title;
    private String messageContent;
    private Boolean willLogout;

    /**
     * This constructor leaves willLogout null, so getWillLogout returns null rather than false.
     * Callers must null-check it before unboxing.
     */
    public InvalidCredentialsEvent(String title, String messageContent) {
        this.title = title;
        this.messageContent = messageContent;
    }

    public InvalidCredentialsEvent(String title, String messageContent, Boolean willLogout) {
        this.title = title;
        this.messageContent = messageContent;
        this.willLogout = willLogout;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public Boolean getWillLogout() {
        return willLogout;
    }
}
