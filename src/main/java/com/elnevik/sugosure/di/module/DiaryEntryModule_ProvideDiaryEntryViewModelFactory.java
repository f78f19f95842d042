/*
 * Lets Dagger obtain a DiaryEntryViewModel through DiaryEntryModule. It keeps the module plus
 * providers for a scheduler, an HTTP client and a user manager, and reads them only when get()
 * runs. The static provideDiaryEntryViewModel is the single path to the module. It forwards the
 * three values and checks the result for null, so the instance path and any direct static call
 * behave the same.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryEntryModule_ProvideDiaryEntryViewModelFactory
    implements Factory<DiaryEntryViewModel> {
  private final DiaryEntryModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiaryEntryModule_ProvideDiaryEntryViewModelFactory(
      DiaryEntryModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DiaryEntryViewModel get() {
    // Each call resolves all three providers again and ends in the module's provider method. That
    // method constructs a new DiaryEntryViewModelImpl, so results are never shared between calls.
    return provideDiaryEntryViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DiaryEntryModule_ProvideDiaryEntryViewModelFactory create(
      DiaryEntryModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DiaryEntryModule_ProvideDiaryEntryViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DiaryEntryViewModel provideDiaryEntryViewModel(
      DiaryEntryModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // If the module returned null, Dagger's checkNotNull would throw a NullPointerException with
    // this text rather than returning it.
    return Preconditions.checkNotNull(instance.provideDiaryEntryViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
