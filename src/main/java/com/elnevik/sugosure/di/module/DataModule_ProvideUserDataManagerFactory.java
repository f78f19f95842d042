/*
 * Yields a UserDataManager by resolving a SharedPreferences and a Gson, then calling
 * DataModule.provideUserDataManager, which wraps the preferences in RxSharedPreferences. The
 * constructor and create only store the module and providers. This factory holds no cached
 * instance and calls the module again on every get().
 */
package com.elnevik.sugosure.di.module;

import android.content.SharedPreferences;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDataManagerFactory implements Factory<UserDataManager> {
  private final DataModule module;

  private final Provider<SharedPreferences> userSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvideUserDataManagerFactory(
      DataModule module,
      Provider<SharedPreferences> userSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.userSharedPreferenceProvider = userSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserDataManager get() {
    // The SharedPreferences resolves before Gson because Java evaluates arguments left to right.
    return provideUserDataManager(module, userSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvideUserDataManagerFactory create(
      DataModule module,
      Provider<SharedPreferences> userSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new DataModule_ProvideUserDataManagerFactory(
        module, userSharedPreferenceProvider, gsonProvider);
  }

  public static UserDataManager provideUserDataManager(
      DataModule instance, SharedPreferences sharedPreferences, Gson gson) {
    // If the module returns null, this throws a NullPointerException with the message, so no null
    // manager is handed out.
    return Preconditions.checkNotNull(
        instance.provideUserDataManager(sharedPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
