/*
 * Creates DetailsWeightViewModel objects by resolving a scheduler provider, an HTTP client and a
 * user manager, then calling DetailsWeightModule.provideNewTrendsWeightViewModel. The constructor
 * and create only store the module and providers, and nothing resolves before get(). Each get()
 * resolves all three again, and because the module calls new, each call yields a fresh
 * DetailsWeightViewModelImpl. The static method lets callers with ready dependencies bypass the
 * providers.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory
    implements Factory<DetailsWeightViewModel> {
  private final DetailsWeightModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory(
      DetailsWeightModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DetailsWeightViewModel get() {
    // Arguments are evaluated left to right, so the scheduler provider, then the HTTP client, then
    // the user manager.
    return provideNewTrendsWeightViewModel(
        module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory create(
      DetailsWeightModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DetailsWeightViewModel provideNewTrendsWeightViewModel(
      DetailsWeightModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // If the module returns null, this throws a NullPointerException with the message, so no null
    // view model is returned.
    return Preconditions.checkNotNull(
        instance.provideNewTrendsWeightViewModel(schedulerProvider, httpClient, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
