/*
 * Sets the analyticsTracker field of a LogoutDialogFragment through a dagger MembersInjector. The
 * constructor or the static create keeps a Provider. Each injectMembers call takes one value from
 * it with get() and passes it to the static injectAnalyticsTracker. That method assigns the
 * package-visible field directly and can also be called on its own with a ready value.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogoutDialogFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LogoutDialogFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogoutDialogFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LogoutDialogFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(LogoutDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
