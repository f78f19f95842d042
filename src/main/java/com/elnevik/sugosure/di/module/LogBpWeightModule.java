/*
 * Describes for Dagger how a LogBpWeightViewModel is constructed. The provider method makes a new
 * LogBpWeightViewModelImpl on every call from the scheduler provider, HTTP client and user manager
 * it receives.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;
import com.elnevik.sugosure.viewmodel.impl.LogBpWeightViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LogBpWeightModule {

    @Provides
    LogBpWeightViewModel provideBPWeightViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new LogBpWeightViewModelImpl(schedulerProvider, httpClient, userManager);
    }

}
