/*
 * An RxBusEvent for a popup, built in one of two forms: either from title, body, redirect target
 * and BgReading, or from a BasePostResponse alone. The two constructors fill separate fields, so
 * receivers tell the forms apart by which getters return null.
 */
package com.elnevik.sugosure.data.event;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.BgReading;

public class ShowPopupEvent implements RxBusEvent {

    private BasePostResponse basePostResponse;
    private String title;
    private String body;
    private String redirectto;
    private BgReading bgReading;

    /**
     * This form leaves basePostResponse null.
     */
    public ShowPopupEvent(String title, String body, String redirectto, BgReading bgReading) {
        this.title = title;
        this.body = body;
        this.redirectto = redirectto;
        this.bgReading = bgReading;
    }

    /**
     * This form leaves title, body, redirectto and bgReading null.
     */
    public ShowPopupEvent(BasePostResponse basePostResponse) {
        this.basePostResponse = basePostResponse;
    }

    public BasePostResponse getBasePostResponse() {
        return basePostResponse;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public BgReading getBgReadingData() {
        return bgReading;
    }

    public String getRedirectto() {
        return redirectto;
    }

    /**
     * redirectto is the only field that can change after construction. Because BehaviorSubject
     * hands the same object to later subscribers, a change made here is seen by all of them.
     */
    public void setRedirectto(String redirectto) {
        this.redirectto = redirectto;
    }
}
