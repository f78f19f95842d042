/*
 * Factory for CareTeamViewModel. get() resolves a BaseSchedulerProvider, an HttpClient and a
 * UserManager from their providers, then calls CareTeamModule.provideCareTeamViewModel, which
 * constructs a CareTeamViewModelImpl from them. The binding is unscoped and the factory stores
 * nothing, so every get() builds a separate view model. That view model receives whatever
 * instances the three providers return at that moment.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CareTeamModule_ProvideCareTeamViewModelFactory
    implements Factory<CareTeamViewModel> {
  private final CareTeamModule module;

  /**
   * The three providers are filled from bindings declared outside CareTeamModule, such as the
   * app-level scheduler, HTTP client and user manager.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public CareTeamModule_ProvideCareTeamViewModelFactory(
      CareTeamModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CareTeamViewModel get() {
    // Dependencies are resolved in argument order: scheduler first, then HTTP client, then user
    // manager. All three are resolved on every call.
    return provideCareTeamViewModel(
        module,
        baseSchedulerProvider.get(),
        httpClientProvider.get(),
        userManagerProvider.get());
  }

  public static CareTeamModule_ProvideCareTeamViewModelFactory create(
      CareTeamModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new CareTeamModule_ProvideCareTeamViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  /**
   * Lets a caller holding all three dependencies build the view model directly. A null result from
   * the module throws NullPointerException with the message below.
   */
  public static CareTeamViewModel provideCareTeamViewModel(
      CareTeamModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager userManagerImpl) {
    return Preconditions.checkNotNull(
        instance.provideCareTeamViewModel(schedulerProvider, httpClient, userManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
