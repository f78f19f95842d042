/*
 * Dagger Factory for ResetPasswordViewModel. get() resolves the scheduler and HTTP client
 * providers and passes them, together with the module, to the static
 * provideResetPasswordViewModel. That method calls the module and throws NullPointerException
 * through Preconditions.checkNotNull if it gets null. The fragment does not pass through here,
 * because the module already holds it.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResetPasswordViewModel from a scheduler and an HTTP client; a new one on every get().
 */
public final class ResetPasswordModule_ProvideResetPasswordViewModelFactory
    implements Factory<ResetPasswordViewModel> {
  private final ResetPasswordModule module;

  private final Provider<BaseSchedulerProvider> schedulerProviderProvider;

  private final Provider<HttpClient> httpClientProvider;

  public ResetPasswordModule_ProvideResetPasswordViewModelFactory(
      ResetPasswordModule module,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Both providers are read on each call, so dependencies are resolved when a view model is
    // requested, not when the factory is created.
    return provideResetPasswordViewModel(module, schedulerProviderProvider.get(), httpClientProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static ResetPasswordModule_ProvideResetPasswordViewModelFactory create(
      ResetPasswordModule module,
      Provider<BaseSchedulerProvider> schedulerProviderProvider,
      Provider<HttpClient> httpClientProvider) {
    return new ResetPasswordModule_ProvideResetPasswordViewModelFactory(module, schedulerProviderProvider, httpClientProvider);
  }

  public static ResetPasswordViewModel provideResetPasswordViewModel(
      ResetPasswordModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideResetPasswordViewModel(schedulerProvider, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
