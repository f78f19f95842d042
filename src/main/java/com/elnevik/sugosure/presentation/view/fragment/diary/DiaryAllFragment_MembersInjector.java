/*
 * Fills DiaryAllFragment's injected fields from four providers. The navigator and scheduler go
 * through BaseFragment_MembersInjector's static setters, and the view model and RxBus go through
 * this class's own setters. injectMembers sets the base fields first and then the fragment's own,
 * calling get() once on each provider per injection. The setters write the fragment's
 * package-private fields directly, so this class has to stay in the fragment's package.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryAllFragment_MembersInjector implements MembersInjector<DiaryAllFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<DiaryAllViewModel> diaryAllViewModelProvider;

  private final Provider<RxBus> rxBusProvider;

  public DiaryAllFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryAllViewModel> diaryAllViewModelProvider,
      Provider<RxBus> rxBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.diaryAllViewModelProvider = diaryAllViewModelProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<DiaryAllFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryAllViewModel> diaryAllViewModelProvider,
      Provider<RxBus> rxBusProvider) {
    return new DiaryAllFragment_MembersInjector(
        navigatorProvider, schedulerProvider, diaryAllViewModelProvider, rxBusProvider);
  }

  /**
   * Running this again on the same fragment replaces all four fields with fresh provider results,
   * including the view model that loadData reads.
   */
  @Override
  public void injectMembers(DiaryAllFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectDiaryAllViewModel(instance, diaryAllViewModelProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Public and static so the assignment can also be done outside injectMembers, for example by a
   * component that fills fields one at a time.
   */
  public static void injectDiaryAllViewModel(
      DiaryAllFragment instance, DiaryAllViewModel diaryAllViewModel) {
    instance.diaryAllViewModel = diaryAllViewModel;
  }

  public static void injectRxBus(DiaryAllFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
