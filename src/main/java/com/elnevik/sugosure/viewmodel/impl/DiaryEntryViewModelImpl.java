/*
 * Thin view model that gives the screen the diary service's entry call as an RxJava Observable of
 * raw JSON. It keeps the injected HTTP client and user manager and passes the scheduler provider
 * to BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DiaryEntryViewModelImpl extends BaseViewModel implements DiaryEntryViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public DiaryEntryViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDiaryEntry() {
        // Hands back the service's Observable untouched, so the caller subscribes and picks the io
        // and ui schedulers.
        return httpClient.getApiService().getDiaryEntry();
    }

}
