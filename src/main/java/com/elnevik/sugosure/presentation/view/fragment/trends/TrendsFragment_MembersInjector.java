/*
 * Fills TrendsFragment's injected fields through Dagger's MembersInjector contract. Each
 * dependency has its own Provider, and injectMembers asks each one for a value at injection time.
 * It first sets the base class's navigator and scheduler through BaseFragment_MembersInjector,
 * then the fragment's own four fields. The static inject helpers assign the fields directly, so
 * those fields must stay non-private and in this package.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsFragment_MembersInjector implements MembersInjector<TrendsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<TrendsViewModel> trendsViewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The Providers are stored as given; none is called until injectMembers runs.
   */
  public TrendsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TrendsViewModel> trendsViewModelProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.trendsViewModelProvider = trendsViewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<TrendsFragment> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TrendsViewModel> trendsViewModelProvider, Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrendsFragment_MembersInjector(navigatorProvider, schedulerProvider, trendsViewModelProvider, rxBusProvider, userManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Base-class fields come first, then this class's fields, each taken from a fresh get() on its
   * Provider.
   */
  @Override
  public void injectMembers(TrendsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectTrendsViewModel(instance, trendsViewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each helper assigns one field directly and can be called on its own, without a Provider.
   */
  public static void injectTrendsViewModel(TrendsFragment instance,
      TrendsViewModel trendsViewModel) {
    instance.trendsViewModel = trendsViewModel;
  }

  public static void injectRxBus(TrendsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectUserManager(TrendsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(TrendsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
