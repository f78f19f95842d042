/*
 * Fetches the blood glucose control details by returning the API service call from the HttpClient
 * as a DiarySummaryResponse Observable. No schedulers are applied here, so the subscriber picks
 * the threads.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;

import io.reactivex.Observable;

public class DetailBgControlViewModelImpl extends BaseViewModel implements DetailBgControlViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    /**
     * The scheduler provider goes to BaseViewModel; this class keeps only the client and user
     * manager.
     */
    public DetailBgControlViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<DiarySummaryResponse> getDiaryActivity() {
        // The method is named getDiaryActivity, but it calls getDetailsBgControl, so it shares a
        // name and response type with the activity view model.
        return httpClient.getApiService().getDetailsBgControl();
    }
}
