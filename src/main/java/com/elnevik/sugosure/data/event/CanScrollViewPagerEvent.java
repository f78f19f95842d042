/*
 * Holds one scroll flag fixed at construction; it is not an RxBusEvent, so RxBus cannot post it.
 */
package com.elnevik.sugosure.data.event;

public class CanScrollViewPagerEvent {

    boolean canScroll;

    public CanScrollViewPagerEvent(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }
}
