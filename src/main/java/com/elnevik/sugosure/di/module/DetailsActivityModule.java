/*
 * Binds DetailsActivityViewModel, through a method named provideNewTrendsActivityViewModel, to a
 * new DetailsActivityViewModelImpl built from the scheduler provider, HTTP client and user
 * manager. The method has no scope annotation, so each injection constructs another instance.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;
import com.elnevik.sugosure.viewmodel.impl.DetailsActivityViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsActivityModule {
  @Provides
  DetailsActivityViewModel provideNewTrendsActivityViewModel(
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    return new DetailsActivityViewModelImpl(schedulerProvider, httpClient, userManager);
  }
}
