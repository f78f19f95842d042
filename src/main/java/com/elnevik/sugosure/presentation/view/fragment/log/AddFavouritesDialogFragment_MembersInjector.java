/*
 * Fills the two injected fields of AddFavouritesDialogFragment under Dagger's MembersInjector
 * contract. injectMembers pulls an HttpClient and a UserManager from the providers held since
 * construction and writes them through the static setters.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavouritesDialogFragment_MembersInjector implements MembersInjector<AddFavouritesDialogFragment> {
  private final Provider<HttpClient> mHttpClientProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public AddFavouritesDialogFragment_MembersInjector(Provider<HttpClient> mHttpClientProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mHttpClientProvider = mHttpClientProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<AddFavouritesDialogFragment> create(
      Provider<HttpClient> mHttpClientProvider, Provider<UserManager> mUserManagerProvider) {
    return new AddFavouritesDialogFragment_MembersInjector(mHttpClientProvider, mUserManagerProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets a shared or a new instance
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AddFavouritesDialogFragment instance) {
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  /**
   * Static, so a caller can set this one field directly. The field must be visible to this
   * package, and no null check is made.
   */
  public static void injectMHttpClient(AddFavouritesDialogFragment instance,
      HttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }

  public static void injectMUserManager(AddFavouritesDialogFragment instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
