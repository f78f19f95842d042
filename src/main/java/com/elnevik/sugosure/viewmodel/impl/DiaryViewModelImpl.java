/*
 * Thin view model whose summary call gives the screen raw diary JSON as an RxJava Observable. It
 * keeps the injected HTTP client and user manager and passes the scheduler provider to
 * BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DiaryViewModelImpl extends BaseViewModel implements DiaryViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public DiaryViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDiarySummary() {
        // Uses the same all-entries service call as DiaryAllViewModelImpl, so the summary arrives
        // as that raw JSON with nothing filtered here.
        return httpClient.getApiService().getDiaryAll();
    }

}
