/*
 * Dagger field injector for SugoSureApplication: it keeps one Provider per injected field, and
 * injectMembers asks each provider for a value and assigns it straight to the matching
 * package-visible field. The static inject methods set one field at a time, without an injector
 * instance.
 */
package com.elnevik.sugosure.presentation;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SugoSureApplication_MembersInjector implements MembersInjector<SugoSureApplication> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserDataManager> mUserDataManagerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public SugoSureApplication_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserDataManagerProvider = mUserDataManagerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<SugoSureApplication> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<UserDataManager> mUserDataManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new SugoSureApplication_MembersInjector(mUserManagerProvider, mUserDataManagerProvider, sugoSurePrefProvider);
  }

  /**
   * Each call asks the providers again, and whether they return new objects depends on their
   * scopes. The order is user manager, then user data manager, then preferences.
   */
  @Override
  public void injectMembers(SugoSureApplication instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMUserDataManager(instance, mUserDataManagerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  /**
   * The direct assignment only compiles because the field is not private; making it private breaks
   * this method.
   */
  public static void injectMUserManager(SugoSureApplication instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMUserDataManager(SugoSureApplication instance,
      UserDataManager mUserDataManager) {
    instance.mUserDataManager = mUserDataManager;
  }

  public static void injectSugoSurePref(SugoSureApplication instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
