package com.elnevik.sugosure.data.event;

import android.content.Intent;

/**
 * Passes an activity result (request code, result code, data) on to whoever started it.
 */
public class SendIntentEvent implements RxBusEvent {

    private int requestCode;
    private int resultCode;
    private Intent data;

    public SendIntentEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
