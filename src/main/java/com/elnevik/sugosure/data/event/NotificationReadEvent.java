/*
 * An RxBusEvent carrying a boxed Integer notification id. Nothing checks it, so null is stored and
 * returned as is.
 */
package com.elnevik.sugosure.data.event;

public class NotificationReadEvent implements RxBusEvent {
    private Integer notificationid;

    public NotificationReadEvent(Integer notificationid) {
        this.notificationid = notificationid;
    }

    public Integer getNotificationid() {
        return notificationid;
    }
}
