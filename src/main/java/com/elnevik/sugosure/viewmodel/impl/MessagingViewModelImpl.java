/*
 * Lets the messaging screen post a new message and load the message list. Both calls go through
 * the api service from HttpClient and return an Observable for the caller to subscribe to.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.MessagingRequest;
import com.elnevik.sugosure.data.model.log.MessagingResponse;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.MessagingViewModel;

import io.reactivex.Observable;

public class MessagingViewModelImpl extends BaseViewModel implements MessagingViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public MessagingViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                  UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<MessagingResponse> createMessage(String subject, String message) {
        // Wraps subject and message into a MessagingRequest in that order, and the reply is typed
        // as MessagingResponse rather than the generic post response.
        return httpClient.getApiService().postMessages(new MessagingRequest(subject, message));
    }

    @Override
    public Observable<MessageBaseResponse> getMessages() {
        // Returns the message list already parsed into MessageBaseResponse, unlike the raw JSON
        // calls elsewhere.
        return httpClient.getApiService().getMessages();
    }
}
