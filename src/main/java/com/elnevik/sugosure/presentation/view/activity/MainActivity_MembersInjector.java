package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MainViewModel;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<HttpClient> httpClientProvider;

  public MainActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<RxBus> rxBusProvider, Provider<MainViewModel> mainViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HttpClient> httpClientProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.httpClientProvider = httpClientProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<RxBus> rxBusProvider, Provider<MainViewModel> mainViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<HttpClient> httpClientProvider) {
    return new MainActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, navigationViewModelProvider, rxBusProvider, mainViewModelProvider, userManagerProvider, analyticsTrackerProvider, httpClientProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
  }

  public static void injectNavigationViewModel(MainActivity instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectRxBus(MainActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectMainViewModel(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSugoSurePref(MainActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(MainActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectHttpClient(MainActivity instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }
}
