/*
 * Binds DetailsWeightViewModel, through a method named provideNewTrendsWeightViewModel, to a new
 * DetailsWeightViewModelImpl built from the scheduler provider, HTTP client and user manager. The
 * method has no scope annotation, so each injection constructs another instance.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;
import com.elnevik.sugosure.viewmodel.impl.DetailsWeightViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsWeightModule {
  @Provides
  DetailsWeightViewModel provideNewTrendsWeightViewModel(
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    return new DetailsWeightViewModelImpl(schedulerProvider, httpClient, userManager);
  }
}
