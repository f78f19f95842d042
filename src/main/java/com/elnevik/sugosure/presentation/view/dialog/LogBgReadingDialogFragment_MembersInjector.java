/*
 * Fills the four injected fields of a LogBgReadingDialogFragment from providers handed in at
 * construction. The constructor and the create factory only store the providers, and no value is
 * fetched until injectMembers runs. That method calls get once on each provider and hands each
 * result to its static inject method. Each static method writes straight into the fragment's
 * package-visible field, so it can also be called on its own without any provider.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogBgReadingDialogFragment_MembersInjector
    implements MembersInjector<LogBgReadingDialogFragment> {
  private final Provider<LogBgReadingViewModel> logBgReadingViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogBgReadingDialogFragment_MembersInjector(
      Provider<LogBgReadingViewModel> logBgReadingViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.logBgReadingViewModelProvider = logBgReadingViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Same effect as calling the constructor, but the result is typed as the MembersInjector
   * interface rather than this concrete class.
   */
  public static MembersInjector<LogBgReadingDialogFragment> create(
      Provider<LogBgReadingViewModel> logBgReadingViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogBgReadingDialogFragment_MembersInjector(
        logBgReadingViewModelProvider, userManagerProvider, sugoSurePrefProvider, analyticsTrackerProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same fragment twice may store new
   * objects, depending on how each provider is scoped. The fields are set in this order: view
   * model, user manager, preferences, tracker.
   */
  @Override
  public void injectMembers(LogBgReadingDialogFragment instance) {
    injectLogBgReadingViewModel(instance, logBgReadingViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * These setters do no null check, so a null argument simply leaves the field null.
   */
  public static void injectLogBgReadingViewModel(LogBgReadingDialogFragment instance,
                                                 LogBgReadingViewModel logBgReadingViewModel) {
    instance.logBgReadingViewModel = logBgReadingViewModel;
  }

  public static void injectUserManager(LogBgReadingDialogFragment instance,
                                       UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSugoSurePref(LogBgReadingDialogFragment instance,
                                        SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(LogBgReadingDialogFragment instance,
                                            AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
