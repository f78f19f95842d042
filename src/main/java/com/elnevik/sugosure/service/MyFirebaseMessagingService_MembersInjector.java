/*
 * Fills the three dependency fields of a MyFirebaseMessagingService. injectMembers takes one value
 * from each Provider and passes it to the matching static inject method, which assigns the field
 * directly. The static methods can also be called on their own when a value is already at hand.
 */
package com.elnevik.sugosure.service;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<UserManager> userManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<SugoSurePref> sugoSurePrefProvider, Provider<UserManager> userManagerProvider) {
    this.rxBusProvider = rxBusProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RxBus> rxBusProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<UserManager> userManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(rxBusProvider, sugoSurePrefProvider, userManagerProvider);
  }

  /**
   * Providers are read here at injection time, not at construction, in the order rxBus,
   * sugoSurePref, userManager. If a get() throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field from outside the service class, so the field must stay visible to this
   * package.
   */
  public static void injectRxBus(MyFirebaseMessagingService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSugoSurePref(MyFirebaseMessagingService instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectUserManager(MyFirebaseMessagingService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
