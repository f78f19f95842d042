/*
 * Fills a TrendsWeightMainFragment's injectable fields from six providers. The constructor and
 * create only store the providers. injectMembers calls get on each provider when a fragment is
 * injected, then assigns the values. The navigator and scheduler go through
 * BaseFragment_MembersInjector into the base class, and the remaining four are assigned directly
 * by the static helpers. Direct assignment needs the fragment's fields to be non-private and in
 * this package.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsWeightMainFragment_MembersInjector
    implements MembersInjector<TrendsWeightMainFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<DetailsWeightViewModel> detailsWeightViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * No provider is called here, so building the injector does not yet create any dependency.
   */
  public TrendsWeightMainFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailsWeightViewModel> detailsWeightViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.detailsWeightViewModelProvider = detailsWeightViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TrendsWeightMainFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailsWeightViewModel> detailsWeightViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrendsWeightMainFragment_MembersInjector(
        navigatorProvider,
        schedulerProvider,
        sugoSurePrefProvider,
        detailsWeightViewModelProvider,
        userManagerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TrendsWeightMainFragment instance) {
    // The base class fields are set first, followed by the four fields declared on the fragment
    // itself.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectDetailsWeightViewModel(instance, detailsWeightViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Static so a single field can be set without a full injector instance. Like the other helpers,
   * it writes the field without checking for null.
   */
  public static void injectSugoSurePref(
      TrendsWeightMainFragment instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectDetailsWeightViewModel(
      TrendsWeightMainFragment instance, DetailsWeightViewModel detailsWeightViewModel) {
    instance.detailsWeightViewModel = detailsWeightViewModel;
  }

  public static void injectUserManager(TrendsWeightMainFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(
      TrendsWeightMainFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
