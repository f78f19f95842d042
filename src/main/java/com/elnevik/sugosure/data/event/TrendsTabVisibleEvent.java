/*
 * A field-less RxBusEvent; when posted through RxBus, only its type carries meaning.
 */
package com.elnevik.sugosure.data.event;

public class TrendsTabVisibleEvent implements RxBusEvent {
}
