/*
 * Binds DiaryAllViewModel to a new DiaryAllViewModelImpl built from the scheduler provider, HTTP
 * client and user manager in that order. The method has no scope annotation, so each request gets
 * its own instance.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;
import com.elnevik.sugosure.viewmodel.impl.DiaryAllViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class DiaryAllModule {
  @Provides
  DiaryAllViewModel provideDiaryAllViewModel(
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    return new DiaryAllViewModelImpl(schedulerProvider, httpClient, userManager);
  }
}
