/*
 * Holds the previous-activity string as given; it is not an RxBusEvent, so RxBus cannot post it.
 */
package com.elnevik.sugosure.data.event;

public class AppEntersForegroundEvent {
    private String prevActivity;

    public AppEntersForegroundEvent(String prevActivity) {
        this.prevActivity = prevActivity;
    }

    public String getPrevActivity() {
        return prevActivity;
    }
}
