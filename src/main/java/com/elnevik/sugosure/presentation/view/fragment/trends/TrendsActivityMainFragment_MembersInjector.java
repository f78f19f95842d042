/*
 * Sets the @Inject fields of TrendsActivityMainFragment from providers. injectMembers first passes
 * the navigator and scheduler to BaseFragment_MembersInjector, then sets the view model, the
 * preferences, the user manager and the analytics tracker. It calls get() on each provider once
 * per injection. The static setters assign the fields directly from this package, so those fields
 * must stay non-private. Constructor and create take the providers in the same fixed order, and
 * callers must pass them in that order.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendsActivityMainFragment_MembersInjector implements MembersInjector<TrendsActivityMainFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call takes whatever each
   * provider returns at that moment. Whether instances are shared between fragments depends on the
   * provider, not on this class.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<DetailsActivityViewModel> detailsActivityViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public TrendsActivityMainFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailsActivityViewModel> detailsActivityViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.detailsActivityViewModelProvider = detailsActivityViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<TrendsActivityMainFragment> create(
      Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<DetailsActivityViewModel> detailsActivityViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TrendsActivityMainFragment_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, detailsActivityViewModelProvider, userManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TrendsActivityMainFragment instance) {
    // The base class fields are set before this fragment's own fields, in the same order the
    // providers were passed in.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectDetailsActivityViewModel(instance, detailsActivityViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Each static setter writes a single field, so a field can be set directly without going through
   * injectMembers or any provider.
   */
  public static void injectSugoSurePref(TrendsActivityMainFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectDetailsActivityViewModel(TrendsActivityMainFragment instance,
      DetailsActivityViewModel detailsActivityViewModel) {
    instance.detailsActivityViewModel = detailsActivityViewModel;
  }

  public static void injectUserManager(TrendsActivityMainFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(TrendsActivityMainFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
