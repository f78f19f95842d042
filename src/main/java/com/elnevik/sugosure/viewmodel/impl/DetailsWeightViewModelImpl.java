/*
 * Fetches the weight details as raw JSON by returning the API service call from the HttpClient
 * unchanged. No schedulers are applied here, so the subscriber picks the threads.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DetailsWeightViewModelImpl extends BaseViewModel implements DetailsWeightViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    /**
     * The scheduler provider goes to BaseViewModel; this class keeps only the client and user
     * manager.
     */
    public DetailsWeightViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDetailsWeight() {
        // Returns an untyped JsonElement, so parsing the weight data is left to the caller.
        return httpClient.getApiService().getDetailsWeight();
    }
}
