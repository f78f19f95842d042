/*
 * Factory for HttpClient. get() resolves a SugoSurePref and a UserManager, then delegates to
 * ApplicationModule.provideHttpClient, which constructs a SugoSureHttpClient from them. The
 * factory stores nothing, so each get() yields a newly constructed client unless the caller caches
 * results.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final ApplicationModule module;

  private final Provider<SugoSurePref> prefProvider;

  private final Provider<UserManager> userManagerProvider;

  public ApplicationModule_ProvideHttpClientFactory(
      ApplicationModule module,
      Provider<SugoSurePref> prefProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HttpClient get() {
    // Both providers are asked on every call, preferences first and user manager second, following
    // argument order.
    return provideHttpClient(module, prefProvider.get(), userManagerProvider.get());
  }

  public static ApplicationModule_ProvideHttpClientFactory create(
      ApplicationModule module,
      Provider<SugoSurePref> prefProvider,
      Provider<UserManager> userManagerProvider) {
    return new ApplicationModule_ProvideHttpClientFactory(module, prefProvider, userManagerProvider);
  }

  /**
   * Rejects a null client from the module with a NullPointerException, so callers always receive a
   * non-null HttpClient.
   */
  public static HttpClient provideHttpClient(
      ApplicationModule instance, SugoSurePref pref, UserManager userManager) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(pref, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
