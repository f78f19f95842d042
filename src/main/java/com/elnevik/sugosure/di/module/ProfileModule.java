/*
 * Dagger module that binds the ProfileViewModel interface to ProfileViewModelImpl, built from the
 * injected scheduler provider, HTTP client and user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;
import com.elnevik.sugosure.viewmodel.impl.ProfileViewModelImpl;

import dagger.Provides;

@dagger.Module
public class ProfileModule {

    @Provides
    ProfileViewModel provideProfileViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        // The method has no scope annotation, so Dagger calls it, and builds a new implementation,
        // on each request.
        return new ProfileViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
