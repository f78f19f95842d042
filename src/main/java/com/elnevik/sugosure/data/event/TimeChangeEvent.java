/*
 * A field-less RxBusEvent; its type alone is the signal subscribers check for.
 */
package com.elnevik.sugosure.data.event;

public class TimeChangeEvent implements RxBusEvent {
}
