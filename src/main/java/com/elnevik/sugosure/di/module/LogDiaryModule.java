/*
 * Dagger module that binds the LogDiaryViewModel interface to LogDiaryViewModelImpl, built from
 * the graph's scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;
import com.elnevik.sugosure.viewmodel.impl.LogDiaryViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LogDiaryModule {

    /**
     * It carries no scope annotation, so each call constructs a separate implementation.
     */
    @Provides
    LogDiaryViewModel provideLogDiaryViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new LogDiaryViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
