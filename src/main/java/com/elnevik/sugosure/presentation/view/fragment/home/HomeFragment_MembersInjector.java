/*
 * Fills the dependency fields of a HomeFragment from a set of javax.inject Providers, acting as a
 * Dagger MembersInjector. The create factory and the constructor only store the nine providers,
 * and nothing is fetched until injectMembers runs. That method calls get() once on each provider
 * and hands each value to a setter. The two fields declared on the base fragment go through
 * BaseFragment_MembersInjector first. The seven fields of HomeFragment itself follow, through the
 * static inject methods here, which assign the fragment's fields directly.
 */
package com.elnevik.sugosure.presentation.view.fragment.home;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.HomeViewModel;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider is kept for the life of the injector, so one injector can fill any number of
   * fragments, with a new get() call made on every injectMembers run.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Assigns the arguments one to one with no null checks, so a null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public HomeFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxBusProvider = rxBusProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface type, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RxBus> rxBusProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HomeFragment_MembersInjector(
        navigatorProvider,
        schedulerProvider,
        rxBusProvider,
        homeViewModelProvider,
        settingsViewModelProvider,
        userManagerProvider,
        sugoSurePrefProvider,
        httpClientProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set before the HomeFragment fields, following the javax.inject rule
    // that supertype members are injected before subtype members.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    // Each remaining line fetches one dependency and assigns it; an exception from any get() stops
    // injection and leaves the later fields unset.
    injectRxBus(instance, rxBusProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The static setters write the field straight in, so the fields must be visible from this
   * package, and a null argument is stored as is.
   */
  public static void injectRxBus(HomeFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectHomeViewModel(HomeFragment instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectSettingsViewModel(
      HomeFragment instance, SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectUserManager(HomeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSugoSurePref(HomeFragment instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectHttpClient(HomeFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectAnalyticsTracker(
      HomeFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
