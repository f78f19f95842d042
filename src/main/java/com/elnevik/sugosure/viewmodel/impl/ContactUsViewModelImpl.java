/*
 * Fetches contact details by returning the API service's contact-us call from the HttpClient
 * unchanged. No schedulers are applied here.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.model.basic.contactus.BaseContactUsResponse;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;

import io.reactivex.Observable;

public class ContactUsViewModelImpl extends BaseViewModel implements ContactUsViewModel {

    private HttpClient httpClient;

    public ContactUsViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient) {
        super(scheduler);
        this.httpClient = httpClient;
    }

    @Override
    public Observable<BaseContactUsResponse> getContact() {
        // The interface method is named getContact, but it calls the service's getContactUs; the
        // Observable is returned as it is for the caller to subscribe to.
        return httpClient.getApiService().getContactUs();
    }
}
