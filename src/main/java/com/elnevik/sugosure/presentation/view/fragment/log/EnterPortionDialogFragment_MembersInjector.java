/*
 * Injects a SugoSurePref into an EnterPortionDialogFragment. injectMembers draws a value from the
 * provider on each call and passes it to the static injectSugoSurePref, which assigns the
 * fragment's field directly. A caller that already holds a value can use the static method without
 * a provider.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPortionDialogFragment_MembersInjector implements MembersInjector<EnterPortionDialogFragment> {
  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public EnterPortionDialogFragment_MembersInjector(Provider<SugoSurePref> sugoSurePrefProvider) {
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<EnterPortionDialogFragment> create(
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new EnterPortionDialogFragment_MembersInjector(sugoSurePrefProvider);
  }

  @Override
  public void injectMembers(EnterPortionDialogFragment instance) {
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  public static void injectSugoSurePref(EnterPortionDialogFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
