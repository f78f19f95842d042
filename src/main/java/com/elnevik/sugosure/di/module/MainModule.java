/*
 * Dagger module that binds MainViewModel to MainViewModelImpl, built from the scheduler provider,
 * HTTP client, user manager and SugoSurePref found in the graph.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MainViewModel;
import com.elnevik.sugosure.viewmodel.impl.MainViewModelImpl;

import dagger.Provides;

@dagger.Module
public class MainModule {

    /**
     * It has no scope annotation, so each call creates a new MainViewModelImpl.
     */
    @Provides
    MainViewModel provideMainViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager, SugoSurePref sugoSurePref) {
        return new MainViewModelImpl(schedulerProvider, httpClient, userManager, sugoSurePref);
    }
}
