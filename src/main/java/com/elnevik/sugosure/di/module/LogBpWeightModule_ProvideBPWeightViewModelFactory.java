/*
 * Supplies LogBpWeightViewModel instances to Dagger. It resolves a scheduler provider, HTTP client
 * and user manager from three stored Providers and passes them to LogBpWeightModule's
 * provideBPWeightViewModel. The constructor or create records the module and providers once. Each
 * get() then resolves all three again and goes through the static helper, which rejects a null
 * result. The factory keeps no instance, so any reuse depends on how its caller wraps it.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogBpWeightModule_ProvideBPWeightViewModelFactory implements Factory<LogBpWeightViewModel> {
  private final LogBpWeightModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public LogBpWeightModule_ProvideBPWeightViewModelFactory(LogBpWeightModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogBpWeightViewModel get() {
    // Java evaluates arguments left to right, so the scheduler Provider runs first; if it throws,
    // the HTTP client and user manager are never requested.
    return provideBPWeightViewModel(module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static LogBpWeightModule_ProvideBPWeightViewModelFactory create(LogBpWeightModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new LogBpWeightModule_ProvideBPWeightViewModelFactory(module, providerProvider, httpClientProvider, userManagerProvider);
  }

  public static LogBpWeightViewModel provideBPWeightViewModel(LogBpWeightModule instance,
      BaseSchedulerProvider provider, HttpClient httpClient, UserManager userManager) {
    return Preconditions.checkNotNull(instance.provideBPWeightViewModel(provider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
