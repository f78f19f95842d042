/*
 * Factory for the Context binding. get() fetches the SugoSureApplication from its provider and
 * hands it to ApplicationModule.provideApplicationContext, which returns that same object typed as
 * Context.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;

import com.elnevik.sugosure.presentation.SugoSureApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory
    implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<SugoSureApplication> sugoSureApplicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(
      ApplicationModule module, Provider<SugoSureApplication> sugoSureApplicationProvider) {
    this.module = module;
    this.sugoSureApplicationProvider = sugoSureApplicationProvider;
  }

  @Override
  public Context get() {
    // This class keeps no instance, so each call returns whatever the provider yields. Reuse under
    // the @Singleton scope depends on the caller caching this factory's result.
    return provideApplicationContext(module, sugoSureApplicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(
      ApplicationModule module, Provider<SugoSureApplication> sugoSureApplicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(
        module, sugoSureApplicationProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null, so Context
   * consumers never receive null.
   */
  public static Context provideApplicationContext(
      ApplicationModule instance, SugoSureApplication sugoSureApplication) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(sugoSureApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
