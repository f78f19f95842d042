/*
 * Supplies a CareTeamActivity with its dependencies by taking each one from a Dagger Provider and
 * writing it straight into the activity's fields. The five providers are stored once, either by
 * the constructor or by create. injectMembers then fills the fields inherited from BaseActivity
 * through BaseActivity_MembersInjector. After that it sets the activity's own view model,
 * preference store and analytics tracker through the static inject methods. injectMembers has to
 * run before the activity reads any of these fields.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTeamActivity_MembersInjector implements MembersInjector<CareTeamActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<CareTeamViewModel> careTeamViewModelProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CareTeamActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<CareTeamViewModel> careTeamViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.careTeamViewModelProvider = careTeamViewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Works the same as the constructor; the providers are only stored here, so no dependency is
   * created until injectMembers calls get().
   */
  public static MembersInjector<CareTeamActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<CareTeamViewModel> careTeamViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CareTeamActivity_MembersInjector(navigatorProvider, schedulerProvider,
        sugoSurePrefProvider, careTeamViewModelProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(CareTeamActivity instance) {
    // Base-class fields are set first, so everything BaseActivity relies on is in place before the
    // subclass fields are filled.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectCareTeamViewModel(instance, careTeamViewModelProvider.get());
    // sugoSurePrefProvider.get() is called a second time for the subclass's own field; whether
    // both fields get the same object depends on how that provider is scoped.
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * These static setters let other injection code assign one field without building a whole
   * injector; they store whatever is passed, null included.
   */
  public static void injectCareTeamViewModel(CareTeamActivity instance,
      CareTeamViewModel careTeamViewModel) {
    instance.careTeamViewModel = careTeamViewModel;
  }

  public static void injectSugoSurePref(CareTeamActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(CareTeamActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
