/*
 * Sets the injected fields of a MedicationsActivity through Dagger's MembersInjector. The six
 * providers are stored at construction. injectMembers then asks each provider for a value, setting
 * the navigator, scheduler and base SugoSurePref through BaseActivity_MembersInjector before the
 * activity's own fields. Each static inject method writes one field with no provider.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsActivity_MembersInjector implements MembersInjector<MedicationsActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<MedicationsViewModel> medicationsViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MedicationsActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<MedicationsViewModel> medicationsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.medicationsViewModelProvider = medicationsViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<MedicationsActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<MedicationsViewModel> medicationsViewModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MedicationsActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, medicationsViewModelProvider, userManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MedicationsActivity instance) {
    // Base-class fields are set first, then this activity's own. Each call asks the providers
    // again, so two activities receive the same objects only where a provider returns a shared
    // instance.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    // sugoSurePrefProvider.get() is called twice, once for the BaseActivity field and once for the
    // MedicationsActivity field; whether both hold the same object depends on the provider.
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectMedicationsViewModel(instance, medicationsViewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Sets only the MedicationsActivity field, not the BaseActivity one that injectMembers fills
   * separately.
   */
  public static void injectSugoSurePref(MedicationsActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectMedicationsViewModel(MedicationsActivity instance,
      MedicationsViewModel medicationsViewModel) {
    instance.medicationsViewModel = medicationsViewModel;
  }

  /**
   * Writes the field exactly as given; injectMembers passes the provider's current value.
   */
  public static void injectUserManager(MedicationsActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAnalyticsTracker(MedicationsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
