/*
 * Dagger module that binds LoginViewModel to LoginViewModelImpl, built from the graph's scheduler
 * provider and HTTP client plus a Context the module holds.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LoginViewModel;
import com.elnevik.sugosure.viewmodel.impl.LoginViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    private Context context;

    /**
     * Every LoginViewModelImpl this module builds gets this same Context.
     */
    public LoginModule(Context context) {
        this.context = context;
    }

    @Provides
    LoginViewModel provideLoginViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient) {
        return new LoginViewModelImpl(schedulerProvider, httpClient, context);
    }
}
