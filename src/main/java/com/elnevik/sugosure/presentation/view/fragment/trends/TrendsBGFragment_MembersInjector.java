/*
 * Fills the injectable fields of TrendsBGFragment from five providers. The navigator and scheduler
 * are set through the base fragment's injector, and the HTTP client, preference store and user
 * manager are set directly.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injected fields are assigned directly, so they must stay non-private in TrendsBGFragment.
 */
public final class TrendsBGFragment_MembersInjector implements MembersInjector<TrendsBGFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<HttpClient> mHttpClientProvider;

  private final Provider<SugoSurePref> mSugoSurePrefProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrendsBGFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<HttpClient> mHttpClientProvider,
      Provider<SugoSurePref> mSugoSurePrefProvider, Provider<UserManager> userManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mSugoSurePrefProvider = mSugoSurePrefProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Factory equivalent to the constructor; the providers are stored unchanged.
   */
  public static MembersInjector<TrendsBGFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<HttpClient> mHttpClientProvider,
      Provider<SugoSurePref> mSugoSurePrefProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrendsBGFragment_MembersInjector(
        navigatorProvider,
        schedulerProvider,
        mHttpClientProvider,
        mSugoSurePrefProvider,
        userManagerProvider);
  }

  /**
   * Calls get on each provider every time a fragment is injected. Whether the same instance comes
   * back depends on each provider. Base-class fields are set before this fragment's own fields.
   */
  @Override
  public void injectMembers(TrendsBGFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMSugoSurePref(instance, mSugoSurePrefProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static setters so the fields can also be filled one by one without a full injector.
   */
  public static void injectMHttpClient(TrendsBGFragment instance, HttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }

  public static void injectMSugoSurePref(TrendsBGFragment instance, SugoSurePref mSugoSurePref) {
    instance.mSugoSurePref = mSugoSurePref;
  }

  public static void injectUserManager(TrendsBGFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
