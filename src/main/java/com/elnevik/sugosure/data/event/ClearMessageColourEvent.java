/*
 * An RxBusEvent carrying one source string, which is stored and returned exactly as passed,
 * including null.
 */
package com.elnevik.sugosure.data.event;

public class ClearMessageColourEvent implements RxBusEvent {
    private String source;

    public ClearMessageColourEvent(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

}
