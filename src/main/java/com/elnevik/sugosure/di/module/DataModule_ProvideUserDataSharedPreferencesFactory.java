/*
 * Resolves a Context and passes it to DataModule.provideUserDataSharedPreferences, which opens the
 * private USER_DATA_PREF file. The constructor and create only store references. This factory
 * caches nothing, so each get() calls the module again.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideUserDataSharedPreferencesFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserDataSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideUserDataSharedPreferencesFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideUserDataSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserDataSharedPreferences(
      DataModule instance, Context context) {
    // If the module returns null, this throws a NullPointerException with the message instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.provideUserDataSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
