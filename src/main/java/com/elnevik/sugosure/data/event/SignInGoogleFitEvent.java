/*
 * A field-less marker; it is not an RxBusEvent, so RxBus.postEvent cannot carry it.
 */
package com.elnevik.sugosure.data.event;

public class SignInGoogleFitEvent {
}
