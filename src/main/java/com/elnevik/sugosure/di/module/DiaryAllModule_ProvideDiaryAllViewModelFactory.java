/*
 * Builds a DiaryAllViewModel on request by passing a scheduler, an HTTP client and a user manager
 * to DiaryAllModule's provider method. The constructor and create() only store the module and
 * three providers, so nothing is resolved up front. Each get() pulls one value from each provider,
 * in scheduler, client, user order, and hands them to the static provideDiaryAllViewModel. That
 * method calls the module and rejects a null result.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryAllModule_ProvideDiaryAllViewModelFactory
    implements Factory<DiaryAllViewModel> {
  private final DiaryAllModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiaryAllModule_ProvideDiaryAllViewModelFactory(
      DiaryAllModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DiaryAllViewModel get() {
    // The providers are read here rather than in the constructor, so every call uses whatever they
    // supply at that moment. This class caches nothing.
    return provideDiaryAllViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DiaryAllModule_ProvideDiaryAllViewModelFactory create(
      DiaryAllModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DiaryAllModule_ProvideDiaryAllViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DiaryAllViewModel provideDiaryAllViewModel(
      DiaryAllModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideDiaryAllViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
