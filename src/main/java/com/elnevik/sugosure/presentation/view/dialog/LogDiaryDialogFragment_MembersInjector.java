/*
 * Sets the three @Inject fields of LogDiaryDialogFragment. injectMembers asks each provider for a
 * value and assigns it through a static setter, in the order view model, preferences, analytics
 * tracker. The setters write the fields directly, so those fields must stay visible to this
 * package.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDiaryDialogFragment_MembersInjector implements MembersInjector<LogDiaryDialogFragment> {
  /**
   * Providers rather than values are held, so a value is requested each time injectMembers runs.
   */
  private final Provider<LogDiaryViewModel> logDiaryViewModelProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogDiaryDialogFragment_MembersInjector(
      Provider<LogDiaryViewModel> logDiaryViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.logDiaryViewModelProvider = logDiaryViewModelProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<LogDiaryDialogFragment> create(
      Provider<LogDiaryViewModel> logDiaryViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogDiaryDialogFragment_MembersInjector(logDiaryViewModelProvider, sugoSurePrefProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LogDiaryDialogFragment instance) {
    // Each get runs before its field is set, so a provider that throws leaves the fields after it
    // unset.
    injectLogDiaryViewModel(instance, logDiaryViewModelProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The static setters let a caller assign one field from a value it already has, without an
   * injector instance.
   */
  public static void injectLogDiaryViewModel(LogDiaryDialogFragment instance,
      LogDiaryViewModel logDiaryViewModel) {
    instance.logDiaryViewModel = logDiaryViewModel;
  }

  public static void injectSugoSurePref(LogDiaryDialogFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(LogDiaryDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
