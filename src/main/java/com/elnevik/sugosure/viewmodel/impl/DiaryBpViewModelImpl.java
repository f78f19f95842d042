/*
 * Thin view model that gives the screen the diary service's blood pressure call as an RxJava
 * Observable of raw JSON. It keeps the injected HTTP client and user manager and passes the
 * scheduler provider to BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DiaryBpViewModelImpl extends BaseViewModel implements DiaryBpViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public DiaryBpViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDiaryBP() {
        // Hands back the service's Observable as is; subscribing and threading are left to the
        // caller.
        return httpClient.getApiService().getDiaryBp();
    }

}
