package com.elnevik.sugosure.data.event;

/**
 * Portion picked in the portion picker: a number or "whole fraction", e.g. "2 0.5".
 */
public class PortionSelectedEvent implements RxBusEvent {

    private String portion;

    public PortionSelectedEvent(String portion) {
        this.portion = portion;
    }

    public String getPortion() {
        return portion;
    }
}
