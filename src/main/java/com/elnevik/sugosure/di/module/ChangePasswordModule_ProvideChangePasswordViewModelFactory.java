/*
 * Builds ChangePasswordViewModel objects on demand by resolving a scheduler provider, an HTTP
 * client and a user manager, then handing them to
 * ChangePasswordModule.provideChangePasswordViewModel. The constructor and create only store the
 * module and the three providers. Nothing is resolved until get() runs, and get() asks every
 * provider again on each call without caching a result. The static provideChangePasswordViewModel
 * serves callers that already hold the dependencies.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordViewModelFactory
    implements Factory<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChangePasswordModule_ProvideChangePasswordViewModelFactory(
      ChangePasswordModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Java evaluates arguments left to right, so the scheduler provider resolves before the HTTP
    // client, which resolves before the user manager.
    return provideChangePasswordViewModel(
        module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static ChangePasswordModule_ProvideChangePasswordViewModelFactory create(
      ChangePasswordModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChangePasswordModule_ProvideChangePasswordViewModelFactory(
        module, providerProvider, httpClientProvider, userManagerProvider);
  }

  public static ChangePasswordViewModel provideChangePasswordViewModel(
      ChangePasswordModule instance,
      BaseSchedulerProvider provider,
      HttpClient httpClient,
      UserManager manager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null view model never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordViewModel(provider, httpClient, manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
