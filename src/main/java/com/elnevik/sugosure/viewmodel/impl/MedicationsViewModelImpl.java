/*
 * Serves the medications screen with three api calls: fetching medications, fetching settings and
 * creating settings. Each returns the api service's Observable unchanged, so the caller handles
 * threads, subscription and parsing of the JSON.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class MedicationsViewModelImpl extends BaseViewModel implements MedicationsViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public MedicationsViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                    UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getMedications() {
        return httpClient.getApiService().getMedications();
    }

    /**
     * Sends the caller-built SettingsRequest as is and performs no checks on its fields here.
     */
    @Override
    public Observable<BasePostResponse> createSettings(SettingsRequest settingsRequest) {
        return httpClient.getApiService().createSettings(settingsRequest);
    }

    /**
     * Settings come back as a raw JsonElement, so the caller reads the fields it needs.
     */
    @Override
    public Observable<JsonElement> getSettings() {
        return httpClient.getApiService().getSettings();
    }
}
