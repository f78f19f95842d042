/*
 * Dagger members injector for WebviewFragment. It keeps one provider for each field to fill, and
 * for every fragment passed in it asks each provider for a value and writes it into that fragment.
 * The two BaseFragment fields are set through BaseFragment's own injector before the subclass
 * field rxBus, so the base class is filled first.
 */
package com.elnevik.sugosure.presentation.view.fragment.webview;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's navigator and scheduler, then this fragment's rxBus.
 */
public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<RxBus> rxBusProvider;

  public WebviewFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<RxBus> rxBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<WebviewFragment> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<RxBus> rxBusProvider) {
    return new WebviewFragment_MembersInjector(navigatorProvider, schedulerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(WebviewFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    // This writes the package-private field directly, which only works because the injector sits
    // in the fragment's package.
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectRxBus(WebviewFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
