/*
 * Supplies a MessagingViewModel through Dagger's Factory interface by collecting a scheduler
 * provider, an HTTP client and a user manager from their providers and passing them to
 * MessagingModule. The constructor, or the static create shortcut, stores the module and the three
 * providers. Each get call then resolves all three dependencies again and delegates to the static
 * helper, which turns a null module result into an exception.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MessagingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModule_ProvideMessagingViewModelFactory
    implements Factory<MessagingViewModel> {
  private final MessagingModule module;

  /**
   * Only the provider is kept, and its get is not called until this factory's own get runs, so
   * dependencies are resolved at request time rather than at construction.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public MessagingModule_ProvideMessagingViewModelFactory(MessagingModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MessagingViewModel get() {
    // Dependencies are fetched in argument order: scheduler, then HTTP client, then user manager.
    // Nothing is cached here, so every call asks the module for a view model again.
    return provideMessagingViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static MessagingModule_ProvideMessagingViewModelFactory create(MessagingModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    return new MessagingModule_ProvideMessagingViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static MessagingViewModel provideMessagingViewModel(MessagingModule instance,
      BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
    // A null return from the module method makes checkNotNull throw a NullPointerException
    // carrying this message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideMessagingViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
