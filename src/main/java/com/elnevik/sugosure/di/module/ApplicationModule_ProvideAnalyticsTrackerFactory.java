/*
 * Dagger Factory for AnalyticsTracker. It pulls a Tracker and a SugoSurePref from their providers
 * and passes both to ApplicationModule.provideAnalyticsTracker. The binding is unscoped and this
 * class stores no result, so every get() asks both providers again and builds a new
 * AnalyticsTracker.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ApplicationModule module;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  public ApplicationModule_ProvideAnalyticsTrackerFactory(
      ApplicationModule module,
      Provider<Tracker> trackerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Java evaluates arguments left to right, so the Tracker is fetched before the preferences.
    // Since provideTracker is unscoped, this fetch calls getDefaultTracker() each time.
    return provideAnalyticsTracker(module, trackerProvider.get(), sugoSurePrefProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsTrackerFactory create(
      ApplicationModule module,
      Provider<Tracker> trackerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider) {
    return new ApplicationModule_ProvideAnalyticsTrackerFactory(
        module, trackerProvider, sugoSurePrefProvider);
  }

  /**
   * The static form lets a caller run the module method with dependencies it already holds. A null
   * result throws NullPointerException with the message below.
   */
  public static AnalyticsTracker provideAnalyticsTracker(
      ApplicationModule instance, Tracker tracker, SugoSurePref sugoSurePref) {
    return Preconditions.checkNotNull(
        instance.provideAnalyticsTracker(tracker, sugoSurePref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
