/*
 * Supplies MedicationsViewModel instances to Dagger. The constructor or create captures
 * MedicationsModule and three Providers. On each call, get() resolves the scheduler provider, HTTP
 * client and user manager and delegates through the static helper, which calls the module and
 * refuses a null result. The module creates a new MedicationsViewModelImpl per call and nothing is
 * stored, so every get() returns a distinct view model.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MedicationsModule_ProvideMedicationsViewModelFactory implements Factory<MedicationsViewModel> {
  private final MedicationsModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public MedicationsModule_ProvideMedicationsViewModelFactory(MedicationsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MedicationsViewModel get() {
    // Arguments are evaluated left to right, so the scheduler Provider is resolved first and an
    // exception there stops the rest.
    return provideMedicationsViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static MedicationsModule_ProvideMedicationsViewModelFactory create(MedicationsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new MedicationsModule_ProvideMedicationsViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static MedicationsViewModel provideMedicationsViewModel(MedicationsModule instance,
      BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMedicationsViewModel(schedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
