/*
 * Gives the materials screen a single call that fetches the materials list from the api service as
 * raw JSON.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class MaterialsViewModelImpl extends BaseViewModel implements MaterialsViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public MaterialsViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                  UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getMaterials() {
        // Returns the api service's stream unsubscribed, and the caller subscribes, picks threads
        // and parses the JsonElement.
        return httpClient.getApiService().getMaterials();
    }

}
