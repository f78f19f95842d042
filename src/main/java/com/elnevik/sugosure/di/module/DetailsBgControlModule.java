/*
 * Binds DetailBgControlViewModel, through a method named provideNewTrendsBGViewModel, to a new
 * DetailBgControlViewModelImpl built from the scheduler provider, HTTP client and user manager.
 * The method has no scope annotation, so every request builds a separate instance.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;
import com.elnevik.sugosure.viewmodel.impl.DetailBgControlViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DetailsBgControlModule {
  @Provides
  DetailBgControlViewModel provideNewTrendsBGViewModel(
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    return new DetailBgControlViewModelImpl(schedulerProvider, httpClient, userManager);
  }
}
