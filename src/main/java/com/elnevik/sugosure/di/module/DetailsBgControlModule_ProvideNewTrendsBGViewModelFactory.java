/*
 * Creates DetailBgControlViewModel objects by resolving a scheduler provider, an HTTP client and a
 * user manager, then calling DetailsBgControlModule.provideNewTrendsBGViewModel. The constructor
 * and create only keep references, and resolution waits until get(). Each get() asks all three
 * providers again, and because the module calls new, each call returns a distinct
 * DetailBgControlViewModelImpl. The static method serves callers that already hold the
 * dependencies.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory
    implements Factory<DetailBgControlViewModel> {
  private final DetailsBgControlModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory(
      DetailsBgControlModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DetailBgControlViewModel get() {
    // Resolution follows argument order: scheduler provider first, then HTTP client, then user
    // manager.
    return provideNewTrendsBGViewModel(
        module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory create(
      DetailsBgControlModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DetailBgControlViewModel provideNewTrendsBGViewModel(
      DetailsBgControlModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // If the module returns null, this throws a NullPointerException carrying the message, so a
    // null never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideNewTrendsBGViewModel(schedulerProvider, httpClient, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
