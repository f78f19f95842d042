/*
 * Creates DetailsActivityViewModel objects by resolving a scheduler provider, an HTTP client and a
 * user manager, then calling DetailsActivityModule.provideNewTrendsActivityViewModel. The
 * constructor and create only store the module and the three providers, and nothing is resolved
 * until get() runs. Each get() resolves all three again, and because the module calls new, each
 * call returns a fresh DetailsActivityViewModelImpl. The static method lets a caller that already
 * has the dependencies skip the providers.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory
    implements Factory<DetailsActivityViewModel> {
  private final DetailsActivityModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory(
      DetailsActivityModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DetailsActivityViewModel get() {
    // Arguments are evaluated left to right, so the scheduler provider, then the HTTP client, then
    // the user manager.
    return provideNewTrendsActivityViewModel(
        module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory create(
      DetailsActivityModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DetailsActivityViewModel provideNewTrendsActivityViewModel(
      DetailsActivityModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // If the module returns null, this throws a NullPointerException with the message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        instance.provideNewTrendsActivityViewModel(schedulerProvider, httpClient, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
