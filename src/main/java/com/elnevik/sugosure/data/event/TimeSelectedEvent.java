package com.elnevik.sugosure.data.event;

/**
 * Carries the time picked for a log entry. Subscribers subtract one from hour and minute before
 * formatting, so a poster sends hour + 1 and minute + 1 (hour 8 and minute 31 for 07:30).
 */
public class TimeSelectedEvent implements RxBusEvent {

    private int hour;
    private int minute;

    public TimeSelectedEvent(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
