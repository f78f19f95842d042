/*
 * Holds one long date value; it is not an RxBusEvent, so RxBus cannot post it.
 */
package com.elnevik.sugosure.data.event;

public class DateSelectedEvent {

    private long date;

    public DateSelectedEvent(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }
}
