package com.elnevik.sugosure.data.event;

/**
 * Systolic and diastolic values picked in the blood pressure picker, as text.
 */
public class BpSelectedEvent implements RxBusEvent {

    private String sys;
    private String dia;

    public BpSelectedEvent(String sys, String dia) {
        this.sys = sys;
        this.dia = dia;
    }

    public String getSys() {
        return sys;
    }

    public String getDia() {
        return dia;
    }
}
