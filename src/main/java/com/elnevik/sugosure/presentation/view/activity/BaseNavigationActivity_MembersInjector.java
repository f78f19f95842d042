/*
 * Dagger members injector for BaseNavigationActivity. That class declares no @Inject fields of its
 * own, so this injector fills the three inherited BaseActivity fields by calling the static
 * methods of BaseActivity_MembersInjector. It holds its own providers, passed in through the
 * constructor or create.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationActivity_MembersInjector implements MembersInjector<BaseNavigationActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public BaseNavigationActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<BaseNavigationActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new BaseNavigationActivity_MembersInjector(
        navigatorProvider, schedulerProvider, sugoSurePrefProvider);
  }

  @Override
  public void injectMembers(BaseNavigationActivity instance) {
    // Each provider is read once per injectMembers call, in the same order the base injector uses.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }
}
