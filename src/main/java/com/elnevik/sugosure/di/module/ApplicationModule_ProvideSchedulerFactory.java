/*
 * Factory for BaseSchedulerProvider. get() calls ApplicationModule.provideScheduler, which returns
 * SchedulerProvider.getInstance(), and checks the result for null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulerFactory implements Factory<BaseSchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // This class caches nothing. Repeated calls return whatever getInstance() returns each time.
    return provideScheduler(module);
  }

  public static ApplicationModule_ProvideSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the scheduler instance is null.
   */
  public static BaseSchedulerProvider provideScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
