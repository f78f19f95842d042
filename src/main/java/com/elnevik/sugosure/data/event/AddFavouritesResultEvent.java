/*
 * Carries one flag; it is not an RxBusEvent, so RxBus.postEvent cannot take it.
 */
package com.elnevik.sugosure.data.event;

public class AddFavouritesResultEvent {

    private boolean addFavourites;

    /**
     * The Boolean is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public AddFavouritesResultEvent(Boolean addFavourites) {
        this.addFavourites = addFavourites;
    }

    public boolean isAddFavourites() {
        return addFavourites;
    }
}
