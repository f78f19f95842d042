/*
 * Factory for RxBus. Each get() calls ApplicationModule.provideRxBus, which calls RxBus.create(),
 * and the result is checked for null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    // The binding is unscoped and nothing is stored here, so RxBus.create() runs on every request.
    return provideRxBus(module);
  }

  public static ApplicationModule_ProvideRxBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if create() yields null.
   */
  public static RxBus provideRxBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
