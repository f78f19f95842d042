/*
 * View model for the home screen. It exposes the patient summary as an Observable of raw JSON and
 * posts a SettingsRequest that answers with a BasePostResponse. Both methods return the API
 * service's Observables unsubscribed, so the caller chooses schedulers, and the scheduler provider
 * goes to BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.HomeViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class HomeViewModelImpl extends BaseViewModel implements HomeViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public HomeViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getPatientSummary() {
        // The summary comes from the service's core patient call as untyped JSON, so any parsing
        // happens in the caller.
        return httpClient.getApiService().getCorePatient();
    }

    @Override
    public Observable<BasePostResponse> createSettings(SettingsRequest settingRequest) {
        // The settings request is forwarded unchanged, with no checks on it here.
        return httpClient.getApiService().createSettings(settingRequest);
    }
}
