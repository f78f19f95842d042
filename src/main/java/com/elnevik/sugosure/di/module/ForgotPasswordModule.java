/*
 * Tells Dagger how to build a ForgotPasswordViewModel. Unlike the diary modules it needs only a
 * scheduler provider and an HTTP client, and it makes a new ForgotPasswordViewModelImpl on every
 * call.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;
import com.elnevik.sugosure.viewmodel.impl.ForgotPasswordViewModelImpl;

import dagger.Provides;

@dagger.Module
public class ForgotPasswordModule {

    @Provides
    ForgotPasswordViewModel provideChangePasswordViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient) {
        return new ForgotPasswordViewModelImpl(schedulerProvider, httpClient);
    }

}
