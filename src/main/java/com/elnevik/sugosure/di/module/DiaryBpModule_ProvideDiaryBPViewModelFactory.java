/*
 * Produces a DiaryBpViewModel by delegating to DiaryBpModule.provideDiaryBPViewModel. The instance
 * stores the module and providers for the scheduler, HTTP client and user manager without
 * resolving them. On each get() it asks every provider for a value and runs the static helper,
 * which calls the module and turns a null return into a NullPointerException.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryBpModule_ProvideDiaryBPViewModelFactory
    implements Factory<DiaryBpViewModel> {
  private final DiaryBpModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiaryBpModule_ProvideDiaryBPViewModelFactory(
      DiaryBpModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DiaryBpViewModel get() {
    // Arguments are fetched in scheduler, client, user order on every call. Because DiaryBpModule
    // constructs a fresh DiaryBpViewModelImpl each time, two get() calls yield two distinct view
    // models.
    return provideDiaryBPViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DiaryBpModule_ProvideDiaryBPViewModelFactory create(
      DiaryBpModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DiaryBpModule_ProvideDiaryBPViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DiaryBpViewModel provideDiaryBPViewModel(
      DiaryBpModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // The module method is not marked nullable, so a null result is a contract breach.
    // checkNotNull fails fast with this message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideDiaryBPViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
