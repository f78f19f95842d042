/*
 * Keeps one Provider per injected dependency. injectMembers resolves each one and writes the
 * result into the activity through static setters. Those setters assign package-private fields
 * directly, which only code in the same package can do. create() builds the injector from the
 * providers without resolving any of them.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's fields first, then ContactUsActivity's sugoSurePref, contactUsViewModel and
 * analyticsTracker.
 */
public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<ContactUsViewModel> contactUsViewModelProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ContactUsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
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

  public static MembersInjector<ContactUsActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ContactUsViewModel> contactUsViewModelProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ContactUsActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, contactUsViewModelProvider, analyticsTrackerProvider);
  }

  /**
   * Every get() happens here, at injection time, so the view model and tracker exist as soon as
   * onInject returns.
   */
  @Override
  public void injectMembers(ContactUsActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    // sugoSurePrefProvider is called once for each of two fields: the one
    // BaseActivity_MembersInjector sets and the one declared in ContactUsActivity. Whether both
    // receive the same object depends on how that binding is scoped.
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectContactUsViewModel(instance, contactUsViewModelProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Static and public, so a single field can be set without building an injector.
   */
  public static void injectSugoSurePref(ContactUsActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectContactUsViewModel(ContactUsActivity instance,
      ContactUsViewModel contactUsViewModel) {
    instance.contactUsViewModel = contactUsViewModel;
  }

  public static void injectAnalyticsTracker(ContactUsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
