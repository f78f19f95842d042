/*
 * Forwards chat operations to the API service from the HttpClient: message fetch, answer posting,
 * first-time-sequence completion, cookie upload and care-team fetch. Only postMessage does work of
 * its own. It turns a chosen option into a yes, no or not-sure Answer, or sends free text when no
 * option is given. It also reads the patient id from the UserManager's current user.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.AnswerRequest;
import com.elnevik.sugosure.data.model.log.SendCookieRequest;
import com.elnevik.sugosure.data.model.messages.Answer;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ChatViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class ChatViewModelImpl extends BaseViewModel implements ChatViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public ChatViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<MessageBaseResponse> getMessages() {
        return httpClient.getApiService().getMessages();
    }

    @Override
    public Observable<BasePostResponse> postMessage(String option, String messageText, String patientId, String questionId) {
        // A non-null option means a preset reply; null means the free messageText is sent.
        if (option != null) {
            Answer answer = new Answer();
            // Option strings map to one set flag: "OK" and "Yes" both give yes 1, "No" gives no 1,
            // and "Not sure" gives notsure 1, with the other two at 0. Matching is exact and
            // case-sensitive.
            switch (option) {
                case "OK":
                case "Yes":
                    answer.setYes(1);
                    answer.setNo(0);
                    answer.setNotsure(0);
                    break;
                case "No":
                    answer.setNo(1);
                    answer.setYes(0);
                    answer.setNotsure(0);
                    break;
                case "Not sure":
                    answer.setNotsure(1);
                    answer.setYes(0);
                    answer.setNo(0);
                    break;
                // Any other option string leaves the Answer as newly constructed and still posts
                // it with empty text.
                default:
                    break;
            }
            // In this branch messageText is not used and an empty string is sent. blockingFirst
            // blocks the calling thread until the current user emits, so the patient id is read
            // before the request is built.
            return httpClient.getApiService().postMessage(new AnswerRequest(answer, "", userManager.getCurrentUser().blockingFirst().getPatientID(), questionId));
        } else {
            // With no option, a default Answer carries the typed text instead.
            return httpClient.getApiService().postMessage(new AnswerRequest(new Answer(), messageText, userManager.getCurrentUser().blockingFirst().getPatientID(), questionId));
        }
    }

    @Override
    public Observable<BasePostResponse> updateFirstTimeLogin() {
        return httpClient.getApiService().postCompleteFirstTimeSequence();
    }

    @Override
    public Observable<BasePostResponse> sendCookie(String cookie) {
        return httpClient.getApiService().sendCookie(new SendCookieRequest(cookie));
    }

    @Override
    public Observable<JsonElement> getCareTeam() {
        return httpClient.getApiService().getCareTeam();
    }
}
