/*
 * Declares for Dagger how a DiaryViewModel is created. Each call builds a new DiaryViewModelImpl
 * from the scheduler provider, HTTP client and user manager passed in.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;
import com.elnevik.sugosure.viewmodel.impl.DiaryViewModelImpl;

import dagger.Provides;

@dagger.Module
public class DiaryModule {

    @Provides
    DiaryViewModel provideDiaryViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new DiaryViewModelImpl(schedulerProvider, httpClient, userManager);
    }

}
