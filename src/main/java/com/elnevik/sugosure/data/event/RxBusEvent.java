/*
 * An empty marker interface; RxBus.postEvent accepts only classes that implement it.
 */
package com.elnevik.sugosure.data.event;

public interface RxBusEvent {
}
