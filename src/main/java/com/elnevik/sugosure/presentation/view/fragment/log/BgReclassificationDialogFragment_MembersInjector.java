/*
 * Supplies BgReclassificationDialogFragment's analyticsTracker field. injectMembers takes one
 * AnalyticsTracker from the provider given at construction and assigns it through the static
 * setter.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgReclassificationDialogFragment_MembersInjector implements MembersInjector<BgReclassificationDialogFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BgReclassificationDialogFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BgReclassificationDialogFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BgReclassificationDialogFragment_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Each injection calls provider.get() again, so an unscoped provider hands over a fresh tracker
   * every time.
   */
  @Override
  public void injectMembers(BgReclassificationDialogFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectAnalyticsTracker(BgReclassificationDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
