/*
 * Supplies Dagger with DiaryEntryViewModel instances. The one provider method builds a new
 * DiaryEntryViewModelImpl on every call from the scheduler provider, HTTP client and user manager
 * it receives.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;
import com.elnevik.sugosure.viewmodel.impl.DiaryEntryViewModelImpl;

import dagger.Provides;

@dagger.Module
public class DiaryEntryModule {

    @Provides
    DiaryEntryViewModel provideDiaryEntryViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new DiaryEntryViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
