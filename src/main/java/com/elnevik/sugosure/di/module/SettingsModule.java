/*
 * Dagger module that binds SettingsViewModel to SettingsViewModelImpl, constructed from the
 * injected scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.elnevik.sugosure.viewmodel.impl.SettingsViewModelImpl;

import dagger.Provides;

@dagger.Module
public class SettingsModule {

    @Provides
    SettingsViewModel provideSettingsViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        // With no scope annotation on this method, every request for SettingsViewModel reaches
        // this line and creates a new implementation.
        return new SettingsViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
