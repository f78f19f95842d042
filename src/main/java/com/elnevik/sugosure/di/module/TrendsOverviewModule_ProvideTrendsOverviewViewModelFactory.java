/*
 * Supplies a TrendsOverviewViewModel through Dagger's Factory interface by resolving a scheduler
 * provider, an HTTP client and a user manager and passing them to TrendsOverviewModule. Unlike
 * those three dependencies, the Overview is not resolved here; it travels inside the stored module
 * instance. Each get call resolves the providers and goes through the static helper, which throws
 * if the module returns null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.TrendsOverviewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsOverviewModule_ProvideTrendsOverviewViewModelFactory
    implements Factory<TrendsOverviewViewModel> {
  /**
   * The module instance carries the Overview given to its constructor, so this factory reaches
   * that data only through the module reference.
   */
  private final TrendsOverviewModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrendsOverviewModule_ProvideTrendsOverviewViewModelFactory(TrendsOverviewModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrendsOverviewViewModel get() {
    // Providers are read in argument order on every call, and nothing is cached, so each call
    // makes a new request to the module.
    return provideTrendsOverviewViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static TrendsOverviewModule_ProvideTrendsOverviewViewModelFactory create(
      TrendsOverviewModule module, Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    return new TrendsOverviewModule_ProvideTrendsOverviewViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static TrendsOverviewViewModel provideTrendsOverviewViewModel(
      TrendsOverviewModule instance, BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient, UserManager userManager) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideTrendsOverviewViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
