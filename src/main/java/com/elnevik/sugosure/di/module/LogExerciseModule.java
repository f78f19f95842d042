/*
 * Dagger module that binds LogExerciseViewModel to a LogExerciseViewModelImpl built from the
 * scheduler provider, HTTP client and user manager supplied by the graph.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;
import com.elnevik.sugosure.viewmodel.impl.LogExerciseViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LogExerciseModule {

    /**
     * It has no scope annotation, so each call yields a new object.
     */
    @Provides
    LogExerciseViewModel provideLogExerciseViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new LogExerciseViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
