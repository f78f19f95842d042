/*
 * Supplies a TrendsViewModel through Dagger's Factory interface by obtaining a scheduler provider,
 * an HTTP client and a user manager from stored providers and passing them to TrendsModule. create
 * and the constructor only keep references to their arguments. Each get call resolves all three
 * dependencies and then uses the static helper, which throws if the module returns null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrendsModule_ProvideTrendsViewModelFactory
    implements Factory<TrendsViewModel> {
  private final TrendsModule module;

  /**
   * Kept as a provider so the scheduler is obtained when get runs, not when this factory is built.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrendsModule_ProvideTrendsViewModelFactory(TrendsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrendsViewModel get() {
    // Every call repeats the three provider lookups and asks the module again, since no view model
    // is stored here.
    return provideTrendsViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static TrendsModule_ProvideTrendsViewModelFactory create(TrendsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    return new TrendsModule_ProvideTrendsViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static TrendsViewModel provideTrendsViewModel(TrendsModule instance,
      BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
    // A null from the module method triggers a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideTrendsViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
