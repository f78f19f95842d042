/*
 * Factory for ForgotPasswordViewModel backed by
 * ForgotPasswordModule.provideChangePasswordViewModel. It holds the module and two providers, with
 * no user manager. Each get() resolves both and passes them through the static helper, which calls
 * the module and refuses a null result.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideChangePasswordViewModelFactory
    implements Factory<ForgotPasswordViewModel> {
  private final ForgotPasswordModule module;

  /**
   * Despite its name, this supplies the BaseSchedulerProvider that becomes the view model's first
   * constructor argument.
   */
  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public ForgotPasswordModule_ProvideChangePasswordViewModelFactory(
      ForgotPasswordModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The scheduler is fetched before the HTTP client on every call. Because the module constructs
    // a new view model each time, results are never reused.
    return provideChangePasswordViewModel(module, providerProvider.get(), httpClientProvider.get());
  }

  public static ForgotPasswordModule_ProvideChangePasswordViewModelFactory create(
      ForgotPasswordModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<HttpClient> httpClientProvider) {
    return new ForgotPasswordModule_ProvideChangePasswordViewModelFactory(module, providerProvider, httpClientProvider);
  }

  public static ForgotPasswordViewModel provideChangePasswordViewModel(
      ForgotPasswordModule instance,
      BaseSchedulerProvider provider,
      HttpClient httpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChangePasswordViewModel(provider, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
