/*
 * Fills the dependency fields of a ProfileActivity from six providers held by the injector. The
 * constructor or create stores the providers; injectMembers then calls get() on each one and
 * writes the results into the instance. It sets the fields handled by BaseActivity_MembersInjector
 * first and the profile-specific fields after. The static inject methods can also be called on
 * their own to set a single field.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call gets whatever the
   * provider returns at that moment.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<ProfileActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, profileViewModelProvider, userManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base activity's fields are written before this class's own, so the base fields are
    // already set when the later setters run.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    // sugoSurePrefProvider.get() runs a second time here, after the base call above; the two calls
    // may give the same or different objects, depending on how the provider is scoped.
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as null.
   */
  public static void injectProfileViewModel(ProfileActivity instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectUserManager(ProfileActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSugoSurePref(ProfileActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectAnalyticsTracker(ProfileActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
