/*
 * Gives the main screen its server calls for the patient summary, profile, settings, messages,
 * notifications, the Google Fit link flag and logout. Each of these passes straight through to the
 * api service from HttpClient and comes back as an Observable that the caller must subscribe to.
 * setBase64Image is the exception: it keeps the image string and starts the upload itself, using
 * the schedulers from BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.authentication.LogoutRequest;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.basic.profile.UploadProfileImageRequest;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.elnevik.sugosure.data.model.messages.MessagesUpdateRequest;
import com.elnevik.sugosure.data.model.notifications.ReadNotificationRequest;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.MainViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MainViewModelImpl extends BaseViewModel implements MainViewModel {

    private HttpClient httpClient;
    private UserManager userManager;
    private String base64Image;
    private SugoSurePref sugoSurePref;

    public MainViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager, SugoSurePref sugoSurePref) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
        this.sugoSurePref = sugoSurePref;
    }

    @Override
    public Observable<JsonElement> getPatientSummary() {
        // Nothing here subscribes or sets threads, so the caller picks the schedulers and starts
        // the request; the same holds for every getter and post below except setBase64Image.
        return httpClient.getApiService().getCorePatient();
    }

    @Override
    public Observable<BasePostResponse> sendGoogleFitConnected(GoogleFitConnectedRequest request) {
        return httpClient.getApiService().postGoogleFitConnected(request);
    }

    @Override
    public Observable<BasePostResponse> logout(LogoutRequest request) {
        return httpClient.getApiService().logout(request);
    }

    /**
     * Posts the given MessagesUpdateRequest to the messages-update endpoint, and the request's
     * contents decide what changes on the server.
     */
    @Override
    public Observable<BasePostResponse> clearMessageCount(MessagesUpdateRequest request) {
        return httpClient.getApiService().postMessagesUpdate(request);
    }

    @Override
    public Observable<BasePostResponse> readNotification(ReadNotificationRequest readNotificationRequest) {
        return httpClient.getApiService().postNotificationsRead(readNotificationRequest);
    }

    @Override
    public Observable<JsonElement> getProfile() {
        return httpClient.getApiService().getProfile();
    }

    @Override
    public Observable<MessageBaseResponse> getMessages() {
        return  httpClient.getApiService().getMessages();
    }

    @Override
    public void setBase64Image(String base64Image) {
        // The string is stored before the upload starts, so it is already set even if the upload
        // later fails.
        this.base64Image = base64Image;

        // The upload runs on the io scheduler and reports on the ui scheduler, and errors go to
        // Logger.logException; the request pairs the fixed label "profile" with the image string,
        // and the caller gets no stream back.
        httpClient.getApiService().postUploadImage(new UploadProfileImageRequest("profile", base64Image))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse basePostResponse) throws Exception {

                    }
                }, throwable -> Logger.logException(throwable));

    }

    @Override
    public Observable<JsonElement> getSettings() {
        return httpClient.getApiService().getSettings();
    }

}
