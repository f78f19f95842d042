/*
 * Thin view model that gives the screen the diary service's all-entries call as an RxJava
 * Observable of raw JSON. It keeps the injected HTTP client and user manager, and it passes the
 * scheduler provider up to BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DiaryAllViewModelImpl extends BaseViewModel implements DiaryAllViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public DiaryAllViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDiaryAll() {
        // Returns the service's Observable without subscribing or choosing threads, so the caller
        // decides when the request runs and on which schedulers.
        return httpClient.getApiService().getDiaryAll();
    }

}
