/*
 * Supplies a SettingsViewModel through Dagger's Factory interface by resolving a scheduler
 * provider, an HTTP client and a user manager and passing them to SettingsModule. Construction,
 * directly or through create, only records the module and the three providers. The work happens in
 * get, which resolves the dependencies and calls the static helper that guards against a null
 * module result.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsViewModelFactory
    implements Factory<SettingsViewModel> {
  private final SettingsModule module;

  /**
   * Storing providers rather than values defers their resolution until get runs, and lets each get
   * call see whatever the provider supplies at that time.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public SettingsModule_ProvideSettingsViewModelFactory(SettingsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Lookups run scheduler first, then HTTP client, then user manager. Because nothing is cached,
    // two get calls mean two calls into the module.
    return provideSettingsViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static SettingsModule_ProvideSettingsViewModelFactory create(SettingsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    return new SettingsModule_ProvideSettingsViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static SettingsViewModel provideSettingsViewModel(SettingsModule instance,
      BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
    // Rejects a null return from the module with a NullPointerException and this message, so a
    // SettingsViewModel obtained through this factory is never null.
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
