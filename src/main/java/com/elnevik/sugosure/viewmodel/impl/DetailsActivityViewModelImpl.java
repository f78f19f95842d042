/*
 * Fetches the activity details by returning the API service call from the HttpClient as a
 * DiarySummaryResponse Observable. No schedulers are applied here, so the subscriber picks the
 * threads.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;

import io.reactivex.Observable;

public class DetailsActivityViewModelImpl extends BaseViewModel implements DetailsActivityViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    /**
     * The scheduler provider goes to BaseViewModel; this class keeps only the client and user
     * manager.
     */
    public DetailsActivityViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<DiarySummaryResponse> getDiaryActivity() {
        // This calls getDetailsActivity, while the glucose control view model's method of the same
        // name calls a different endpoint.
        return httpClient.getApiService().getDetailsActivity();
    }
}
