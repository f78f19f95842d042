/*
 * Exposes a care-team fetch by returning the API service call from the HttpClient as it is. The
 * scheduler provider goes to BaseViewModel, and this class adds no subscribeOn or observeOn, so
 * the subscriber picks the threads.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class CareTeamViewModelImpl extends BaseViewModel implements CareTeamViewModel {
    private HttpClient httpClient;
    private UserManager userManager;

    public CareTeamViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getCareTeam() {
        // Nothing is subscribed here; the returned Observable is handed straight to the caller.
        return httpClient.getApiService().getCareTeam();
    }
}
