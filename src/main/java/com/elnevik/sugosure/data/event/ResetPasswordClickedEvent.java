/*
 * Holds one email string; it is not an RxBusEvent, so RxBus.postEvent cannot carry it.
 */
package com.elnevik.sugosure.data.event;

public class ResetPasswordClickedEvent {
    private String email;

    public ResetPasswordClickedEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
