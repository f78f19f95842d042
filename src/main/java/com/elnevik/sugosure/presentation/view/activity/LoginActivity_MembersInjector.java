/*
 * Fills a LoginActivity's injected fields from providers. injectMembers first sets the three
 * base-activity fields (navigator, scheduler and preferences) through the base injector. It then
 * sets the five login-specific fields through the static setters below. A provider is called for
 * each field at injection time, so the instance a field gets depends on how that provider is
 * scoped.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LoginViewModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Providers are only stored here. No provider is called until injectMembers runs.
   */
  public LoginActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginActivity_MembersInjector(
        navigatorProvider,
        schedulerProvider,
        sugoSurePrefProvider,
        loginViewModelProvider,
        gsonProvider,
        userManagerProvider,
        analyticsTrackerProvider);
  }

  /**
   * sugoSurePrefProvider.get() is called twice. LoginActivity declares its own sugoSurePref field
   * as well as the base one, and each is set on its own. The two fields hold the same object only
   * if that provider returns one shared instance.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so those fields in LoginActivity
   * cannot be made private without breaking injection.
   */
  public static void injectLoginViewModel(LoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectGson(LoginActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectUserManager(LoginActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSugoSurePref(LoginActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(
      LoginActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
