/*
 * Factory for LogBgReadingViewModel that delegates to a LogBgReadingModule instance. That module
 * carries the Context and DialogFragment, so every view model from one factory receives the same
 * pair. The factory stores providers for the scheduler, HTTP client and user manager and resolves
 * them only inside get(). The static helper forwards them to the module and rejects a null return.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogBgReadingModule_ProvideLogBgReadingViewModelFactory
    implements Factory<LogBgReadingViewModel> {
  private final LogBgReadingModule module;

  /**
   * Holds the BaseSchedulerProvider source, even though the name reads as a provider of providers.
   */
  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public LogBgReadingModule_ProvideLogBgReadingViewModelFactory(
      LogBgReadingModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogBgReadingViewModel get() {
    // All three providers are asked again on each call, so each get() creates a new view model
    // from current values plus the module's fixed context and fragment.
    return provideLogBgReadingViewModel(module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static LogBgReadingModule_ProvideLogBgReadingViewModelFactory create(
      LogBgReadingModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new LogBgReadingModule_ProvideLogBgReadingViewModelFactory(module, providerProvider, httpClientProvider, userManagerProvider);
  }

  public static LogBgReadingViewModel provideLogBgReadingViewModel(
      LogBgReadingModule instance,
      BaseSchedulerProvider provider,
      HttpClient httpClient,
      UserManager userManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no null view model escapes.
    return Preconditions.checkNotNull(instance.provideLogBgReadingViewModel(provider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
