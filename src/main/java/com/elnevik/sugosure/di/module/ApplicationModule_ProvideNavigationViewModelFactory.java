/*
 * Factory for NavigationViewModel. get() takes a BaseSchedulerProvider and a UserManager from
 * their providers and calls ApplicationModule.provideNavigationViewModel, which wraps them in a
 * new NavigationViewModelImpl. The module binding has no scope, so each get() produces a separate
 * view model. That view model shares whatever scheduler and user manager instances the providers
 * return.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNavigationViewModelFactory
    implements Factory<NavigationViewModel> {
  private final ApplicationModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ApplicationModule_ProvideNavigationViewModelFactory(
      ApplicationModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NavigationViewModel get() {
    // The scheduler provider is resolved before the user manager, in argument order, and both are
    // resolved again on every call.
    return provideNavigationViewModel(
        module, providerProvider.get(), userManagerProvider.get());
  }

  public static ApplicationModule_ProvideNavigationViewModelFactory create(
      ApplicationModule module,
      Provider<BaseSchedulerProvider> providerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ApplicationModule_ProvideNavigationViewModelFactory(
        module, providerProvider, userManagerProvider);
  }

  /**
   * A caller holding both dependencies can use this static method directly. A null view model from
   * the module becomes a NullPointerException with the message below.
   */
  public static NavigationViewModel provideNavigationViewModel(
      ApplicationModule instance,
      BaseSchedulerProvider schedulerProvider,
      UserManager userManagerImpl) {
    return Preconditions.checkNotNull(
        instance.provideNavigationViewModel(schedulerProvider, userManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
