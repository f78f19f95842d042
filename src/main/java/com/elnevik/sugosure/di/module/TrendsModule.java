/*
 * Dagger module that binds TrendsViewModel to TrendsViewModelImpl, built from the injected
 * scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;
import com.elnevik.sugosure.viewmodel.impl.TrendsViewModelImpl;

import dagger.Provides;

@dagger.Module
public class TrendsModule {

    @Provides
    TrendsViewModel provideTrendsViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        // Unscoped, so each injection of TrendsViewModel calls this method and gets a newly built
        // implementation.
        return new TrendsViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
