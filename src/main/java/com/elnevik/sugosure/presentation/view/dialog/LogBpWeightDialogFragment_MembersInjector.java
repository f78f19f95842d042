/*
 * Fills the three injected fields of a LogBpWeightDialogFragment (view model, preferences and
 * analytics tracker) from providers stored at construction. Nothing is fetched until injectMembers
 * runs. It calls get once on each provider, in that order, and passes each result to the matching
 * static inject method, which writes the fragment's package-visible field directly.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogBpWeightDialogFragment_MembersInjector
    implements MembersInjector<LogBpWeightDialogFragment> {
  private final Provider<LogBpWeightViewModel> logBPWeightViewModelProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogBpWeightDialogFragment_MembersInjector(
      Provider<LogBpWeightViewModel> logBPWeightViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.logBPWeightViewModelProvider = logBPWeightViewModelProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, with the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LogBpWeightDialogFragment> create(
      Provider<LogBpWeightViewModel> logBPWeightViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogBpWeightDialogFragment_MembersInjector(
        logBPWeightViewModelProvider, sugoSurePrefProvider, analyticsTrackerProvider);
  }

  /**
   * Each call asks the providers again, so injecting twice may replace the fields with new
   * objects, depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(LogBpWeightDialogFragment instance) {
    injectLogBPWeightViewModel(instance, logBPWeightViewModelProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * No null check here: whatever is passed in, null included, is stored as is.
   */
  public static void injectLogBPWeightViewModel(LogBpWeightDialogFragment instance,
                                                LogBpWeightViewModel logBPWeightViewModel) {
    instance.logBPWeightViewModel = logBPWeightViewModel;
  }

  public static void injectSugoSurePref(LogBpWeightDialogFragment instance,
                                        SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(LogBpWeightDialogFragment instance,
                                            AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
