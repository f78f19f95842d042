/*
 * Supplies MaterialsViewModel instances to Dagger from MaterialsModule. Three Providers are stored
 * at construction. Every get() resolves the scheduler provider, HTTP client and user manager in
 * that order and passes them with the module to the static helper. The helper calls the module's
 * package-private provider method, which it can reach because both share a package, and turns a
 * null return into a NullPointerException. No instance is cached here.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialsModule_ProvideMaterialsViewModelFactory implements Factory<MaterialsViewModel> {
  private final MaterialsModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public MaterialsModule_ProvideMaterialsViewModelFactory(MaterialsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MaterialsViewModel get() {
    return provideMaterialsViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static MaterialsModule_ProvideMaterialsViewModelFactory create(MaterialsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    // Beyond the constructor's plain assignments it checks nothing, so null arguments go unnoticed
    // until get() runs.
    return new MaterialsModule_ProvideMaterialsViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  /**
   * Can also be called directly when the three dependencies are already resolved, skipping the
   * Provider wrappers.
   */
  public static MaterialsViewModel provideMaterialsViewModel(MaterialsModule instance,
      BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
    return Preconditions.checkNotNull(instance.provideMaterialsViewModel(schedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
