/*
 * Dagger Factory for SharedPreferences, which needs a Context. get() pulls one from
 * applicationProvider and hands it to the static provideSharedPreferences. That method calls the
 * module and throws NullPointerException through Preconditions.checkNotNull if the result is null.
 * The static method can also be called directly with a Context already in hand.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the app's own preferences file (named after the package) from the application context.
 */
public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> applicationProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      ApplicationModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried on every get(), so the Context used is whatever the graph
    // binds to Context at that moment.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(
      ApplicationModule module, Provider<Context> applicationProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      ApplicationModule instance, Context application) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
