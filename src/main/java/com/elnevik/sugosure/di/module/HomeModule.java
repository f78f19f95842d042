/*
 * Gives Dagger the recipe for a HomeViewModel. Each call creates a new HomeViewModelImpl from the
 * supplied scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.HomeViewModel;
import com.elnevik.sugosure.viewmodel.impl.HomeViewModelImpl;

import dagger.Provides;

@dagger.Module
public class HomeModule {


    @Provides
    HomeViewModel provideHomeViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new HomeViewModelImpl(schedulerProvider, httpClient, userManager);
    }

}
