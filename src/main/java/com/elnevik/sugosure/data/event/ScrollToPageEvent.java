/*
 * An RxBusEvent carrying one page string, which is stored and returned with no validation.
 */
package com.elnevik.sugosure.data.event;

public class ScrollToPageEvent implements RxBusEvent {

    private String page;

    public ScrollToPageEvent(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
