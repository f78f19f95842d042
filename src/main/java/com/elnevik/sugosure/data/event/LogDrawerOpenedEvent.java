/*
 * Holds one open/closed flag; it is not an RxBusEvent, so RxBus cannot post it.
 */
package com.elnevik.sugosure.data.event;

public class LogDrawerOpenedEvent {
    boolean isOpen;

    public LogDrawerOpenedEvent(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
