/*
 * Supplies LoginViewModel instances to Dagger from a LoginModule instance. Only the scheduler
 * provider and HTTP client come through Providers. The Context travels inside the module object,
 * so it needs no Provider. Each get() resolves both dependencies and calls the static helper,
 * which rejects a null result, and LoginModule constructs a new LoginViewModelImpl per call.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideLoginViewModel(module, providerProvider.get(), httpClientProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, providerProvider, httpClientProvider);
  }

  public static LoginViewModel provideLoginViewModel(LoginModule instance,
      BaseSchedulerProvider provider, HttpClient httpClient) {
    // The call goes through the stored module, so a null module fails here, after both Providers
    // have already been resolved.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(provider, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
