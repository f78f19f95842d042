/*
 * An RxBusEvent carrying a boxed Integer position, which is stored unchecked, so it may be null.
 */
package com.elnevik.sugosure.data.event;

public class ChangeSpinnerItemEvent implements RxBusEvent {

    private Integer position;

    public ChangeSpinnerItemEvent(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
