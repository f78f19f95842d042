/*
 * Declares the calls a main screen makes against the backend: logout, profile, settings, messages,
 * patient summary, notification reads and a Google Fit connection report. Each call returns an
 * Observable, and the caller decides when to subscribe and on which threads.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.authentication.LogoutRequest;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.elnevik.sugosure.data.model.messages.MessagesUpdateRequest;
import com.elnevik.sugosure.data.model.notifications.ReadNotificationRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface MainViewModel extends ViewModel {
    Observable<BasePostResponse> logout(LogoutRequest request);

    Observable<JsonElement> getProfile();

    Observable<JsonElement> getSettings();

    Observable<BasePostResponse> clearMessageCount(MessagesUpdateRequest messagesUpdateRequest);

    Observable<MessageBaseResponse> getMessages();

    Observable<JsonElement> getPatientSummary();

    Observable<BasePostResponse> sendGoogleFitConnected(GoogleFitConnectedRequest googleFitConnectedRequest);

    /**
     * This is the only member here that returns nothing; every other one returns an Observable.
     */
    void setBase64Image(String base64Image);

    Observable<BasePostResponse> readNotification(ReadNotificationRequest readNotificationRequest);
}
