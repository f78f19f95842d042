/*
 * Creates ContactUsViewModel objects by resolving a scheduler provider and an HTTP client and
 * passing them to ContactUsModule.provideContactUsViewModel. The constructor and create only hold
 * references. Each get() resolves both providers again, and because the module calls new, each
 * call returns a fresh ContactUsViewModelImpl with no caching.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvideContactUsViewModelFactory
    implements Factory<ContactUsViewModel> {
  private final ContactUsModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public ContactUsModule_ProvideContactUsViewModelFactory(
      ContactUsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The scheduler provider resolves before the HTTP client because arguments are evaluated left
    // to right.
    return provideContactUsViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get());
  }

  public static ContactUsModule_ProvideContactUsViewModelFactory create(
      ContactUsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider) {
    return new ContactUsModule_ProvideContactUsViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider);
  }

  public static ContactUsViewModel provideContactUsViewModel(
      ContactUsModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient) {
    // If the module returns null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(
        instance.provideContactUsViewModel(schedulerProvider, httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
