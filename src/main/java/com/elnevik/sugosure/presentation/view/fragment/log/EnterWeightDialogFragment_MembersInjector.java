/*
 * Puts the SugoSurePref dependency into the package-visible @Inject field of an
 * EnterWeightDialogFragment, taking it from the provider on each injectMembers call. The static
 * create and injectSugoSurePref let a Dagger component build the injector or assign a value
 * directly.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterWeightDialogFragment_MembersInjector implements MembersInjector<EnterWeightDialogFragment> {
  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public EnterWeightDialogFragment_MembersInjector(Provider<SugoSurePref> sugoSurePrefProvider) {
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<EnterWeightDialogFragment> create(
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new EnterWeightDialogFragment_MembersInjector(sugoSurePrefProvider);
  }

  @Override
  public void injectMembers(EnterWeightDialogFragment instance) {
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  public static void injectSugoSurePref(EnterWeightDialogFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
