/*
 * Tells Dagger how to build a DiaryBpViewModel. Each call makes a new DiaryBpViewModelImpl from
 * the scheduler provider, HTTP client and user manager it is given.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;
import com.elnevik.sugosure.viewmodel.impl.DiaryBpViewModelImpl;

import dagger.Provides;

@dagger.Module
public class DiaryBpModule {

    @Provides
    DiaryBpViewModel provideDiaryBPViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new DiaryBpViewModelImpl(schedulerProvider, httpClient, userManager);
    }

}
