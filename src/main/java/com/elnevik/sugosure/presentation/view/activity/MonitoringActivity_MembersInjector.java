/*
 * Fills a MonitoringActivity's injected fields by taking one value from each of six Providers and
 * writing it into the activity. The constructor or the static create factory only stores the
 * providers. Nothing is fetched until injectMembers runs. That method first calls
 * BaseActivity_MembersInjector's static setters for the inherited navigator, scheduler and
 * preference fields. It then calls the static setters declared here for the activity's own fields.
 * Each static inject method assigns one field, so other code can set a single dependency without
 * going through a Provider.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MonitoringActivity_MembersInjector implements MembersInjector<MonitoringActivity> {
  /**
   * Each provider is queried only inside injectMembers, so each injection reads its values anew
   * rather than reusing values captured at construction.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MonitoringActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Does the same as the constructor; the arguments must come in the same order, since several
   * share no type check beyond their generic parameter.
   */
  public static MembersInjector<MonitoringActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MonitoringActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, settingsViewModelProvider, userManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MonitoringActivity instance) {
    // The inherited fields are set before the subclass fields, so all of them are populated once
    // this method returns.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    // sugoSurePrefProvider.get() is called a second time here, once for BaseActivity's field and
    // once for MonitoringActivity's own field. Whether both receive the same object depends on how
    // that provider is scoped.
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectSugoSurePref(MonitoringActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectSettingsViewModel(MonitoringActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserManager(MonitoringActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(MonitoringActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
