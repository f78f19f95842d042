/*
 * Supplies LogDiaryViewModel instances to Dagger. Each get() pulls the scheduler provider, HTTP
 * client and user manager from the stored Providers and hands them to
 * LogDiaryModule.provideLogDiaryViewModel through the static helper. That module method builds a
 * new LogDiaryViewModelImpl on every call and nothing is cached here, so each get() yields a fresh
 * view model.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogDiaryModule_ProvideLogDiaryViewModelFactory implements Factory<LogDiaryViewModel> {
  private final LogDiaryModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public LogDiaryModule_ProvideLogDiaryViewModelFactory(LogDiaryModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogDiaryViewModel get() {
    // Dependencies are resolved in argument order: scheduler provider, then HTTP client, then user
    // manager.
    return provideLogDiaryViewModel(module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  /**
   * Same as calling the constructor; no argument is checked, so a null Provider only fails later
   * inside get().
   */
  public static LogDiaryModule_ProvideLogDiaryViewModelFactory create(LogDiaryModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new LogDiaryModule_ProvideLogDiaryViewModelFactory(module, providerProvider, httpClientProvider, userManagerProvider);
  }

  public static LogDiaryViewModel provideLogDiaryViewModel(LogDiaryModule instance,
      BaseSchedulerProvider provider, HttpClient httpClient, UserManager userManager) {
    // Throws NullPointerException with this message if the module ever returns null, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideLogDiaryViewModel(provider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
