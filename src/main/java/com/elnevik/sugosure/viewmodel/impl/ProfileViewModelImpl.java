/*
 * Supplies the profile screen with three api calls: fetching the profile, fetching settings and
 * creating settings. Each call returns the api service's Observable unchanged for the caller to
 * subscribe to.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class ProfileViewModelImpl extends BaseViewModel implements ProfileViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public ProfileViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getProfile() {
        // The profile comes back as a raw JsonElement, so field lookup happens in the caller.
        return httpClient.getApiService().getProfile();
    }

    @Override
    public Observable<BasePostResponse> createSettings(SettingsRequest settingsRequest) {
        // Sends the SettingsRequest unchanged, and the server reply arrives as a BasePostResponse.
        return httpClient.getApiService().createSettings(settingsRequest);
    }

    @Override
    public Observable<JsonElement> getSettings() {
        // Uses the same settings endpoint as the other screens, so the caller parses the same JSON
        // shape.
        return httpClient.getApiService().getSettings();
    }
}
