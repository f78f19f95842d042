/*
 * Supplies a LifestyleActivity with its dependencies through Dagger's MembersInjector contract.
 * The constructor or create() stores seven Providers. injectMembers then pulls one value from each
 * Provider and writes it into the activity. It fills the base-class members first and the
 * activity's own fields after. The static inject methods are the per-field setters used by that
 * sequence, and other injectors can call them directly too.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, not resolved values, so each injectMembers call asks every Provider
 * afresh.
 */
public final class LifestyleActivity_MembersInjector implements MembersInjector<LifestyleActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LifestyleActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no caching or checks
   * of its own.
   */
  public static MembersInjector<LifestyleActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LifestyleActivity_MembersInjector(navigatorProvider, schedulerProvider,
        sugoSurePrefProvider, settingsViewModelProvider, userManagerProvider, rxBusProvider,
        analyticsTrackerProvider);
  }

  /**
   * Resolution is lazy: no Provider is touched until an activity is passed in, and each get()
   * happens once per field written.
   */
  @Override
  public void injectMembers(LifestyleActivity instance) {
    // The three members declared through BaseActivity are set first, by delegating to
    // BaseActivity's injector, before any LifestyleActivity field.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    // sugoSurePrefProvider is queried a second time here, for LifestyleActivity's own sugoSurePref
    // field. Whether this yields the same object as the base-class assignment depends on how that
    // Provider is scoped.
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored as is.
   */
  public static void injectSugoSurePref(LifestyleActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectSettingsViewModel(LifestyleActivity instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserManager(LifestyleActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRxBus(LifestyleActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Same direct-assignment pattern as the other setters; nothing is checked or copied.
   */
  public static void injectAnalyticsTracker(LifestyleActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
