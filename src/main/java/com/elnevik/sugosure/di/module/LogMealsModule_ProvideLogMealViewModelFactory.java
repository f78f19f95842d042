/*
 * Supplies LogMealViewModel instances to Dagger from LogMealsModule. On every call, get() resolves
 * the scheduler provider, HTTP client and user manager from the stored Providers and passes them
 * through the static helper to the module. The module builds a new LogMealViewModelImpl each time,
 * and nothing is cached here.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogMealsModule_ProvideLogMealViewModelFactory implements Factory<LogMealViewModel> {
  private final LogMealsModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public LogMealsModule_ProvideLogMealViewModelFactory(LogMealsModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogMealViewModel get() {
    return provideLogMealViewModel(module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  /**
   * Equivalent to the constructor and does no null checks, so a missing Provider surfaces as a
   * NullPointerException in get().
   */
  public static LogMealsModule_ProvideLogMealViewModelFactory create(LogMealsModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new LogMealsModule_ProvideLogMealViewModelFactory(module, providerProvider, httpClientProvider, userManagerProvider);
  }

  public static LogMealViewModel provideLogMealViewModel(LogMealsModule instance,
      BaseSchedulerProvider provider, HttpClient httpClient, UserManager userManager) {
    // Throws NullPointerException with this message if the module returns null, so get() never
    // hands null to an injection site.
    return Preconditions.checkNotNull(instance.provideLogMealViewModel(provider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
