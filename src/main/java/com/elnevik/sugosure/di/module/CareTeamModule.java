/*
 * Binds CareTeamViewModel by building a new CareTeamViewModelImpl from the scheduler provider,
 * HTTP client and user manager supplied by other modules. The module holds no state and the
 * binding has no scope, so each injection gets its own view model.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;
import com.elnevik.sugosure.viewmodel.impl.CareTeamViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CareTeamModule {
    @Provides
    CareTeamViewModel provideCareTeamViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManagerImpl) {
        return new CareTeamViewModelImpl(schedulerProvider, httpClient, userManagerImpl);
    }
}
