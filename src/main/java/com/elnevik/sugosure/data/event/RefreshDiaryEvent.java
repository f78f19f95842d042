/*
 * A field-less RxBusEvent; its type alone is the signal sent through RxBus.
 */
package com.elnevik.sugosure.data.event;

public class RefreshDiaryEvent implements RxBusEvent {
}
