/*
 * Fills a TrendsBGMainFragment's injected fields from six providers, one per dependency, which are
 * supplied through the constructor or through create. injectMembers calls get on each provider in
 * turn. The navigator and scheduler go through BaseFragment_MembersInjector for the inherited
 * fields. The preference store, view model, user manager and analytics tracker are written
 * directly by the static inject methods, which can also set a single field on their own.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsBGMainFragment_MembersInjector implements MembersInjector<TrendsBGMainFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is a new
   * instance or a shared one depends on how the provider is bound.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<DetailBgControlViewModel> detailBgControlViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrendsBGMainFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailBgControlViewModel> detailBgControlViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.detailBgControlViewModelProvider = detailBgControlViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TrendsBGMainFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailBgControlViewModel> detailBgControlViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrendsBGMainFragment_MembersInjector(
            navigatorProvider,
            schedulerProvider,
            sugoSurePrefProvider,
            detailBgControlViewModelProvider,
            userManagerProvider,
            analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TrendsBGMainFragment instance) {
    // Base class fields are set first, then this fragment's own, in the same order as the
    // constructor parameters.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectDetailBgControlViewModel(instance, detailBgControlViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectSugoSurePref(
      TrendsBGMainFragment instance, SugoSurePref sugoSurePref) {
    // Assigns the package-visible field directly, which requires these methods to sit in the
    // fragment's package.
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectDetailBgControlViewModel(
      TrendsBGMainFragment instance, DetailBgControlViewModel detailBgControlViewModel) {
    instance.detailBgControlViewModel = detailBgControlViewModel;
  }

  public static void injectUserManager(TrendsBGMainFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(
      TrendsBGMainFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
