/*
 * Sets the rxBus field of a LogResponseDialogFragment through a dagger MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call fetches one value from it
 * with get(). That value goes to the static injectRxBus, which writes the package-visible field
 * directly.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import com.elnevik.sugosure.data.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogResponseDialogFragment_MembersInjector implements MembersInjector<LogResponseDialogFragment> {
  private final Provider<RxBus> rxBusProvider;

  public LogResponseDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<LogResponseDialogFragment> create(Provider<RxBus> rxBusProvider) {
    return new LogResponseDialogFragment_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(LogResponseDialogFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(LogResponseDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
