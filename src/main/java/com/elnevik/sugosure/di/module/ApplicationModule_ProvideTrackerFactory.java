/*
 * Factory for the analytics Tracker. Each get() calls ApplicationModule.provideTracker, which
 * reads the default tracker from the static application instance, and the result is checked for
 * null.
 */
package com.elnevik.sugosure.di.module;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    // Has no provider dependencies, because the module reaches the application statically instead
    // of through injection.
    return provideTracker(module);
  }

  public static ApplicationModule_ProvideTrackerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTrackerFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the default tracker is null.
   */
  public static Tracker provideTracker(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
