/*
 * An RxBusEvent carrying a boxed Integer position, which is stored unchecked, so null is possible.
 */
package com.elnevik.sugosure.data.event;

public class MealTypeSelectedEvent implements RxBusEvent {

    private Integer position;

    public MealTypeSelectedEvent(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
