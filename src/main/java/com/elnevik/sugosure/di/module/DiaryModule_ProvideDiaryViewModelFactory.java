/*
 * Exposes DiaryModule's provider method as a Factory of DiaryViewModel. It keeps the module and
 * three unresolved providers, for the scheduler, HTTP client and user manager. Every get()
 * resolves them in that order and goes through the static provideDiaryViewModel, which calls the
 * module and rejects null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryModule_ProvideDiaryViewModelFactory
    implements Factory<DiaryViewModel> {
  private final DiaryModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiaryModule_ProvideDiaryViewModelFactory(
      DiaryModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DiaryViewModel get() {
    // Nothing is cached. Since DiaryModule creates a new DiaryViewModelImpl per call, each get()
    // returns a separate view model.
    return provideDiaryViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DiaryModule_ProvideDiaryViewModelFactory create(
      DiaryModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DiaryModule_ProvideDiaryViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DiaryViewModel provideDiaryViewModel(
      DiaryModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // A null from the module triggers a NullPointerException carrying this message, so no null
    // reaches the caller of get().
    return Preconditions.checkNotNull(instance.provideDiaryViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
