/*
 * Supplies MainViewModel instances to Dagger by combining MainModule with four Providers:
 * scheduler provider, HTTP client, user manager and SugoSurePref. The constructor or create stores
 * them. Each get() resolves all four in argument order and routes them through the static helper,
 * which calls the module and rejects null. The module builds a fresh MainViewModelImpl per call
 * and this factory caches nothing, so instances are not shared.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  /**
   * Despite its name this is a Provider wrapper, resolved again on each get().
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public MainModule_ProvideMainViewModelFactory(MainModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  @Override
  public MainViewModel get() {
    // If any Provider throws, the later ones are skipped and no view model is built.
    return provideMainViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get(), sugoSurePrefProvider.get());
  }

  public static MainModule_ProvideMainViewModelFactory create(MainModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
    return new MainModule_ProvideMainViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider, sugoSurePrefProvider);
  }

  public static MainViewModel provideMainViewModel(MainModule instance,
      BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager,
      SugoSurePref sugoSurePref) {
    // A null result from the module becomes an immediate NullPointerException with this message
    // instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.provideMainViewModel(schedulerProvider, httpClient, userManager, sugoSurePref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
