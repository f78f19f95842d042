/*
 * Dagger module that binds LogMealViewModel to LogMealViewModelImpl, built from the scheduler
 * provider, HTTP client and user manager available in the graph.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.elnevik.sugosure.viewmodel.impl.LogMealViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LogMealsModule {

    /**
     * It is unscoped, so every request constructs a new implementation.
     */
    @Provides
    LogMealViewModel provideLogMealViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new LogMealViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
