/*
 * Fills a BaseFragment's navigator and scheduler fields from two Dagger providers. injectMembers
 * asks each provider for a value when it runs and passes it to the matching static setter,
 * navigator first and then scheduler. The setters are public and static, so an injector for a
 * subclass can fill these base fields without holding its own copy of the logic.
 */
package com.elnevik.sugosure.presentation.view.fragment;

import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public BaseFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider, schedulerProvider);
  }

  /**
   * Calls get() on both providers each time it runs, so injecting the same fragment again
   * overwrites both fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectScheduler(BaseFragment instance, BaseSchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
