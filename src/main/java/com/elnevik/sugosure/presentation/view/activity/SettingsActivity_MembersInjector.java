package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingsActivity's injected fields from providers, covering both its own fields and those
 * declared on BaseActivity.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SettingsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SettingsActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, settingsViewModelProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are set first. SugoSurePref is set twice, into BaseActivity's field and
    // this class's field, from separate get() calls, which may differ unless the binding is
    // scoped.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the class must stay in this
   * package.
   */
  public static void injectSugoSurePref(SettingsActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectSettingsViewModel(SettingsActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectAnalyticsTracker(SettingsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
