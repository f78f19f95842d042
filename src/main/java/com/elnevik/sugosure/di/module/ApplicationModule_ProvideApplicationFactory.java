/*
 * Dagger Factory for the application instance. Both get() and the static provideApplication call
 * the module's provideApplication. Preconditions.checkNotNull then throws NullPointerException
 * with the given message if that returns null. create() builds the factory around one module.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.presentation.SugoSureApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies; returns the application instance the module was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<SugoSureApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SugoSureApplication get() {
    return provideApplication(module);
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static SugoSureApplication provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
