/*
 * Sets the injected fields of a MaterialsSubFragment through Dagger's MembersInjector. The three
 * providers are stored at construction. Each injectMembers call asks every provider for a value,
 * setting the navigator and scheduler through BaseFragment_MembersInjector before the fragment's
 * own sugoSurePref field.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialsSubFragment_MembersInjector implements MembersInjector<MaterialsSubFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public MaterialsSubFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor; it only stores the providers,
   * so no value is fetched until injectMembers runs.
   */
  public static MembersInjector<MaterialsSubFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
    return new MaterialsSubFragment_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider);
  }

  @Override
  public void injectMembers(MaterialsSubFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  /**
   * Writes the field directly with no provider, so a caller can inject a chosen SugoSurePref on
   * its own.
   */
  public static void injectSugoSurePref(MaterialsSubFragment instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
