/*
 * An RxBusEvent that wraps one BasePostResponse so subscribers can read a server reply.
 */
package com.elnevik.sugosure.data.event;

import com.elnevik.sugosure.data.http.response.BasePostResponse;

public class SendBasePostResponseEvent implements RxBusEvent {

    private BasePostResponse basePostResponse;

    /**
     * The response reference is kept as passed, with no null check or copy.
     */
    public SendBasePostResponseEvent(BasePostResponse basePostResponse) {
        this.basePostResponse = basePostResponse;
    }

    public BasePostResponse getBasePostResponse() {
        return basePostResponse;
    }
}
