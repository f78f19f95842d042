/*
 * Gives the settings screen its account and preference calls: save and load settings, delete or
 * export the account, load exercise data and report the Google Fit link. Each method passes
 * straight to the api service from HttpClient and returns its Observable, so threading and
 * subscription stay with the caller.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class SettingsViewModelImpl extends BaseViewModel implements SettingsViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public SettingsViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                 UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<BasePostResponse> createSettings(SettingsRequest settingsRequest) {
        return httpClient.getApiService().createSettings(settingsRequest);
    }

    @Override
    public Observable<BasePostResponse> deleteAccount() {
        // Takes no argument, so the server decides which account is deleted.
        return httpClient.getApiService().deleteAccount();
    }

    @Override
    public Observable<BasePostResponse> exportAccount() {
        // Like deleteAccount, it sends no parameters and reports only a BasePostResponse.
        return httpClient.getApiService().exportAccount();
    }

    @Override
    public Observable<JsonElement> getSettings() {
        return httpClient.getApiService().getSettings();
    }

    @Override
    public Observable<JsonElement> getExercises() {
        // The exercises come from the api service's lifestyle endpoint and return as raw JSON.
        return httpClient.getApiService().getLifestyle();
    }

    @Override
    public Observable<BasePostResponse> sendGoogleFitConnected(GoogleFitConnectedRequest request) {
        // Sends the same request type to the same endpoint that MainViewModelImpl uses.
        return httpClient.getApiService().postGoogleFitConnected(request);
    }
}
