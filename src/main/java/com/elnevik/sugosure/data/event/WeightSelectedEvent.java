package com.elnevik.sugosure.data.event;

/**
 * Weight picked in the weight picker, as text.
 */
public class WeightSelectedEvent implements RxBusEvent {

    private String weight;

    public WeightSelectedEvent(String weight) {
        this.weight = weight;
    }

    public String getWeight() {
        return weight;
    }
}
