/*
 * Chat view-model contract that reads messages and the care team as Observables. It also sends a
 * message, a cookie and the first-time-login update, and each of these sends answers with a
 * BasePostResponse.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface ChatViewModel extends ViewModel {

    Observable<MessageBaseResponse> getMessages();
    Observable<JsonElement> getCareTeam();
    Observable<BasePostResponse> postMessage (String message, String fromFirstName, String fromId, String sender);
    Observable<BasePostResponse> sendCookie (String cookie);
    Observable<BasePostResponse> updateFirstTimeLogin ();
}
