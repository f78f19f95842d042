/*
 * Fills LogBgReadingDialogFragment's rxBus field from a Provider. create wraps the provider, and
 * each injectMembers call fetches an RxBus and hands it to injectRxBus.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogBgReadingDialogFragment_MembersInjector implements MembersInjector<LogBgReadingDialogFragment> {
  private final Provider<RxBus> rxBusProvider;

  public LogBgReadingDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LogBgReadingDialogFragment> create(Provider<RxBus> rxBusProvider) {
    return new LogBgReadingDialogFragment_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(LogBgReadingDialogFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and this class must stay in the
   * same package.
   */
  public static void injectRxBus(LogBgReadingDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
