/*
 * Dagger field injector for AboutActivity: it holds providers for the navigator, schedulers,
 * preferences, contact-us view model and analytics tracker. injectMembers first fills the fields
 * AboutActivity inherits from BaseActivity through BaseActivity_MembersInjector's static setters,
 * then its own. The static inject methods below each set a single field of the activity.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<ContactUsViewModel> contactUsViewModelProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AboutActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ContactUsViewModel> contactUsViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.contactUsViewModelProvider = contactUsViewModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ContactUsViewModel> contactUsViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AboutActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, contactUsViewModelProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Base-class fields are set first, following the class hierarchy, by reusing the base
    // injector's setters.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    // AboutActivity declares its own sugoSurePref field besides the inherited one, so the provider
    // is asked once per field. Whether both fields get the same object depends on the provider's
    // scope.
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectContactUsViewModel(instance, contactUsViewModelProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Sets AboutActivity's own field, not the BaseActivity one set above.
   */
  public static void injectSugoSurePref(AboutActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectContactUsViewModel(AboutActivity instance,
      ContactUsViewModel contactUsViewModel) {
    instance.contactUsViewModel = contactUsViewModel;
  }

  public static void injectAnalyticsTracker(AboutActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
