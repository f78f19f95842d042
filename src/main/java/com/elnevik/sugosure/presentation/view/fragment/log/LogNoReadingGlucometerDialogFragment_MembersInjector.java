/*
 * Supplies LogNoReadingGlucometerDialogFragment's rxBus field from a Provider. create stores the
 * provider, and injectMembers asks it for an RxBus on each call and assigns it through the static
 * injectRxBus.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogNoReadingGlucometerDialogFragment_MembersInjector
    implements MembersInjector<LogNoReadingGlucometerDialogFragment> {
  private final Provider<RxBus> rxBusProvider;

  public LogNoReadingGlucometerDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LogNoReadingGlucometerDialogFragment> create(
      Provider<RxBus> rxBusProvider) {
    return new LogNoReadingGlucometerDialogFragment_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(LogNoReadingGlucometerDialogFragment instance) {
    // get() is called on every injection, so whether two fragments share one RxBus depends on how
    // the provider is bound.
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Assigns the field directly, so it works only while rxBus is non-private and visible from this
   * package.
   */
  public static void injectRxBus(LogNoReadingGlucometerDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
