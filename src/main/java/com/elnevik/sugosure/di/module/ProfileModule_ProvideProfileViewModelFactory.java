/*
 * Supplies a ProfileViewModel through Dagger's Factory interface by pulling a scheduler provider,
 * an HTTP client and a user manager from stored providers and handing them to ProfileModule. The
 * static create method and the constructor behave the same and only store their arguments. Each
 * get call resolves the three dependencies and then goes through the static helper, which checks
 * the module's result for null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileViewModelFactory
    implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  /**
   * Held unresolved, so whatever the provider returns is read fresh on each get call rather than
   * once at construction.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public ProfileModule_ProvideProfileViewModelFactory(ProfileModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // No result is cached in this factory, and each call repeats the three provider lookups before
    // calling into the module.
    return provideProfileViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static ProfileModule_ProvideProfileViewModelFactory create(ProfileModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider, Provider<UserManager> userManagerProvider) {
    return new ProfileModule_ProvideProfileViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static ProfileViewModel provideProfileViewModel(ProfileModule instance,
      BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient, UserManager userManager) {
    // The module method is non-@Nullable, so a null result stops here with a NullPointerException
    // carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideProfileViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
