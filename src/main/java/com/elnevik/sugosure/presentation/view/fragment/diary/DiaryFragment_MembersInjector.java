/*
 * Dagger members injector for DiaryFragment: it holds one Provider per injected field, and
 * injectMembers takes a value from each and writes it into the fragment. The two BaseFragment
 * fields are set first through BaseFragment_MembersInjector, then the four fields that
 * DiaryFragment declares. The providers decide whether a value is shared or newly made; this class
 * does not.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<DiaryViewModel> diaryViewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Providers are kept rather than values, so nothing is created until injectMembers runs.
   */
  public DiaryFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryViewModel> diaryViewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.diaryViewModelProvider = diaryViewModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only builds the injector.
   */
  public static MembersInjector<DiaryFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryViewModel> diaryViewModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DiaryFragment_MembersInjector(
        navigatorProvider,
        schedulerProvider,
        diaryViewModelProvider,
        rxBusProvider,
        userManagerProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {
    // Each call asks every provider again, so injecting twice can give the fragment different
    // objects when a provider is unscoped.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectDiaryViewModel(instance, diaryViewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectDiaryViewModel(DiaryFragment instance, DiaryViewModel diaryViewModel) {
    instance.diaryViewModel = diaryViewModel;
  }

  public static void injectRxBus(DiaryFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectUserManager(DiaryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(
      DiaryFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
