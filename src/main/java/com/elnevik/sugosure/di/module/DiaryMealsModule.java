/*
 * Registers with Dagger how a DiaryMealViewModel is made. Every call returns a new
 * DiaryMealViewModelImpl wired to the given scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;
import com.elnevik.sugosure.viewmodel.impl.DiaryMealViewModelImpl;

import dagger.Provides;

@dagger.Module
public class DiaryMealsModule {

    @Provides
    DiaryMealViewModel provideDiaryMealViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new DiaryMealViewModelImpl(schedulerProvider, httpClient, userManager);
    }

}
