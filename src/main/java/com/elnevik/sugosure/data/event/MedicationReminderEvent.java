/*
 * Holds one reminder flag; it is not an RxBusEvent, so RxBus cannot post it.
 */
package com.elnevik.sugosure.data.event;

public class MedicationReminderEvent {
    private boolean reminder;

    public MedicationReminderEvent(boolean reminder) {
        this.reminder = reminder;
    }

    public boolean isReminder() {
        return reminder;
    }
}
