/*
 * Produces HomeViewModel instances by routing through HomeModule. The constructor and create()
 * only retain the module and three providers. get() draws a scheduler, an HTTP client and a user
 * manager from them, then calls the static provideHomeViewModel. That method invokes the module
 * and ensures the value is not null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeViewModelFactory
    implements Factory<HomeViewModel> {
  private final HomeModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public HomeModule_ProvideHomeViewModelFactory(
      HomeModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are consulted on every call, never stored. Any failure of theirs surfaces here,
    // when the view model is requested.
    return provideHomeViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static HomeModule_ProvideHomeViewModelFactory create(
      HomeModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new HomeModule_ProvideHomeViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static HomeViewModel provideHomeViewModel(
      HomeModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // Dagger's checkNotNull converts a null module result into a NullPointerException with this
    // message. A normal result, a new HomeViewModelImpl, is returned as is.
    return Preconditions.checkNotNull(instance.provideHomeViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
