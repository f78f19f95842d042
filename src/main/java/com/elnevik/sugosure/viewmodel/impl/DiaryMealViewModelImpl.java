/*
 * Thin view model that gives the screen the diary service's meals call as an RxJava Observable of
 * raw JSON. It keeps the injected HTTP client and user manager and passes the scheduler provider
 * to BaseViewModel.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class DiaryMealViewModelImpl extends BaseViewModel implements DiaryMealViewModel {

    private HttpClient httpClient;
    private UserManager userManager;

    public DiaryMealViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getDiaryMeal() {
        // The interface method is named getDiaryMeal but forwards to the service's getDiaryMeals.
        // It returns that Observable without subscribing.
        return httpClient.getApiService().getDiaryMeals();
    }

}
