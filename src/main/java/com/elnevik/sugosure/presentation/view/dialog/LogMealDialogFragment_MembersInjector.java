/*
 * Fills the four injected fields of LogMealDialogFragment: view model, preferences, HTTP client
 * and analytics tracker. injectMembers asks each provider for a value and assigns it through the
 * static setter for that field. Because the setters write the fields directly, those fields must
 * be reachable from this package.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogMealDialogFragment_MembersInjector implements MembersInjector<LogMealDialogFragment> {
  /**
   * Providers rather than values are kept, so every call to injectMembers requests values again;
   * what a provider returns each time depends on its binding.
   */
  private final Provider<LogMealViewModel> logMealViewModelProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogMealDialogFragment_MembersInjector(
      Provider<LogMealViewModel> logMealViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.logMealViewModelProvider = logMealViewModelProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory that gives the same injector as the constructor.
   */
  public static MembersInjector<LogMealDialogFragment> create(
      Provider<LogMealViewModel> logMealViewModelProvider,
      Provider<SugoSurePref> sugoSurePrefProvider, Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogMealDialogFragment_MembersInjector(logMealViewModelProvider, sugoSurePrefProvider, httpClientProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LogMealDialogFragment instance) {
    // Fields are set in provider order, and each get runs before its field is assigned, so a
    // provider that throws leaves the later fields unset.
    injectLogMealViewModel(instance, logMealViewModelProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectLogMealViewModel(LogMealDialogFragment instance,
      LogMealViewModel logMealViewModel) {
    instance.logMealViewModel = logMealViewModel;
  }

  public static void injectSugoSurePref(LogMealDialogFragment instance,
      SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  /**
   * Like the other setters, it can be called on its own with a value already in hand.
   */
  public static void injectHttpClient(LogMealDialogFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectAnalyticsTracker(LogMealDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
