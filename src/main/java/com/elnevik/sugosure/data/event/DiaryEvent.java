/*
 * An RxBusEvent carrying one page string, which is stored and returned unchanged with no
 * validation.
 */
package com.elnevik.sugosure.data.event;

public class DiaryEvent implements RxBusEvent {

    private String page;

    public DiaryEvent(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
