/*
 * Dagger module that binds MessagingViewModel to MessagingViewModelImpl, built from the scheduler
 * provider, HTTP client and user manager in the graph.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MessagingViewModel;
import com.elnevik.sugosure.viewmodel.impl.MessagingViewModelImpl;

import dagger.Provides;

@dagger.Module
public class MessagingModule {

    /**
     * It has no scope annotation, so each call creates a new implementation.
     */
    @Provides
    MessagingViewModel provideMessagingViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new MessagingViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
