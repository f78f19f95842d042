/*
 * Factory for SugoSurePref. get() fetches SharedPreferences from its provider and passes them to
 * ApplicationModule.provideSugoSureSharedPref, which wraps them in a new SugoSureSharedPref.
 */
package com.elnevik.sugosure.di.module;

import android.content.SharedPreferences;

import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSugoSureSharedPrefFactory
    implements Factory<SugoSurePref> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideSugoSureSharedPrefFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SugoSurePref get() {
    // The SharedPreferences provider is asked each time. Through the module's own mPrefs cache,
    // that provider returns the same preferences object after its first call on a given module.
    return provideSugoSureSharedPref(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSugoSureSharedPrefFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSugoSureSharedPrefFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * Lets a caller wrap preferences it already holds. A null wrapper from the module throws
   * NullPointerException with the message below.
   */
  public static SugoSurePref provideSugoSureSharedPref(
      ApplicationModule instance, SharedPreferences prefs) {
    return Preconditions.checkNotNull(
        instance.provideSugoSureSharedPref(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
