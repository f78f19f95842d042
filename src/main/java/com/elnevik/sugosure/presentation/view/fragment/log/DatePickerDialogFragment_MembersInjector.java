/*
 * Injects a SugoSurePref into a DatePickerDialogFragment. injectMembers asks the provider for a
 * value on every call and passes it to the static injectSugoSurePref, which writes the fragment's
 * field directly. That direct write needs the field to be visible from this package. The static
 * method can also be called with a value the caller supplies.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatePickerDialogFragment_MembersInjector implements MembersInjector<DatePickerDialogFragment> {
  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public DatePickerDialogFragment_MembersInjector(Provider<SugoSurePref> sugoSurePrefProvider) {
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  public static MembersInjector<DatePickerDialogFragment> create(
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new DatePickerDialogFragment_MembersInjector(sugoSurePrefProvider);
  }

  @Override
  public void injectMembers(DatePickerDialogFragment instance) {
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
  }

  public static void injectSugoSurePref(DatePickerDialogFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }
}
