/*
 * Fills the four @Inject fields of LogActivityDialogFragment, each from its own Provider. The
 * providers are fixed at construction. injectMembers asks each provider for a value and writes it
 * into the fragment's package-visible field, in the order view model, HTTP client, preferences,
 * analytics. The static inject methods each set one field, so any of them can be used alone.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogActivityDialogFragment_MembersInjector implements MembersInjector<LogActivityDialogFragment> {
  private final Provider<LogExerciseViewModel> logExerciseViewModelProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LogActivityDialogFragment_MembersInjector(
      Provider<LogExerciseViewModel> logExerciseViewModelProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.logExerciseViewModelProvider = logExerciseViewModelProvider;
    this.httpClientProvider = httpClientProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Static factory matching the constructor, returning the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LogActivityDialogFragment> create(
      Provider<LogExerciseViewModel> logExerciseViewModelProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LogActivityDialogFragment_MembersInjector(
        logExerciseViewModelProvider,
        httpClientProvider,
        sugoSurePrefProvider,
        analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(LogActivityDialogFragment instance) {
    // Each get() runs at injection time, so whether a value is shared or new depends on how the
    // provider is bound.
    injectLogExerciseViewModel(instance, logExerciseViewModelProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so any value passed, including null, replaces
   * what the fragment holds.
   */
  public static void injectLogExerciseViewModel(
      LogActivityDialogFragment instance, LogExerciseViewModel logExerciseViewModel) {
    instance.logExerciseViewModel = logExerciseViewModel;
  }

  public static void injectHttpClient(LogActivityDialogFragment instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectSugoSurePref(
      LogActivityDialogFragment instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(
      LogActivityDialogFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
