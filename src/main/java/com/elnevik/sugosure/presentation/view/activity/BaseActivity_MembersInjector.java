/*
 * Dagger members injector for BaseActivity. It holds one provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the activity's
 * package-private fields. The static inject methods are public so that subclass injectors can
 * reuse them for the inherited fields.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public BaseActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new BaseActivity_MembersInjector(
        navigatorProvider, schedulerProvider, sugoSurePrefProvider);
  }

  /**
   * injectMembers fetches a value from each provider on every call; whether that value is a new
   * instance depends on the provider. The fields are assigned in the order navigator, scheduler,
   * preferences.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectScheduler(instance, schedulerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectScheduler(
      BaseActivity instance, BaseSchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectSugoSurePref(
      BaseActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
