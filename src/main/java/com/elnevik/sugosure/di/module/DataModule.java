/*
 * Supplies the user-data SharedPreferences file and a UserDataManager built on it. Both are marked
 * @Singleton, so a scoped component reuses one of each.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.impl.UserDataManagerImpl;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class DataModule {

  private static final String USER_DATA_PREF = "USER_DATA_PREF";

  @Provides
  @Named(USER_DATA_PREF)
  @Singleton
  SharedPreferences provideUserDataSharedPreferences(Context context) {
    // MODE_PRIVATE keeps the file private to this app.
    return context.getSharedPreferences(USER_DATA_PREF, Context.MODE_PRIVATE);
  }

  @Provides
  @Singleton
  UserDataManager provideUserDataManager(@Named(USER_DATA_PREF) SharedPreferences prefs,
      Gson gson) {
    // The preferences are wrapped in RxSharedPreferences before reaching UserDataManagerImpl
    // alongside Gson.
    return new UserDataManagerImpl(RxSharedPreferences.create(prefs), gson);
  }

}
