/*
 * Dagger members injector for DiaryMealsFragment: injectMembers takes a value from each of three
 * providers. It sets the navigator and scheduler through BaseFragment_MembersInjector, then the
 * fragment's own view model field.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryMealsFragment_MembersInjector implements MembersInjector<DiaryMealsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<DiaryMealViewModel> diaryMealViewModelProvider;

  /**
   * Keeps the providers so that values are requested only when injectMembers runs.
   */
  public DiaryMealsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryMealViewModel> diaryMealViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.diaryMealViewModelProvider = diaryMealViewModelProvider;
  }

  /**
   * Static factory that only forwards to the constructor in the same argument order.
   */
  public static MembersInjector<DiaryMealsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<DiaryMealViewModel> diaryMealViewModelProvider) {
    return new DiaryMealsFragment_MembersInjector(
        navigatorProvider, schedulerProvider, diaryMealViewModelProvider);
  }

  @Override
  public void injectMembers(DiaryMealsFragment instance) {
    // The base fields are set first, then the subclass field; each call asks every provider for a
    // value again.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectDiaryMealViewModel(instance, diaryMealViewModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field must stay visible to this package.
   */
  public static void injectDiaryMealViewModel(
      DiaryMealsFragment instance, DiaryMealViewModel diaryMealViewModel) {
    instance.diaryMealViewModel = diaryMealViewModel;
  }
}
