/*
 * Builds and holds the app's object graph for dependency injection. A builder takes a required
 * ApplicationModule and an optional DataModule. The constructor runs initialize, which wraps
 * module factories in caching providers, each assigned after the providers it depends on. Those
 * cached objects are drawn on by the root inject methods and by the inner per-screen components
 * that the plus overloads return: the navigator, scheduler, preference wrapper, user stores and
 * manager, Gson and HTTP client. View models, the analytics tracker and the bus are requested from
 * their module anew on each injection instead of being cached here.
 */
package com.elnevik.sugosure.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.manager.UserStore;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.ApplicationModule;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideAnalyticsTrackerFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideApplicationFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideGsonFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideHttpClientFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideNavigationViewModelFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideRxBusFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideSchedulerFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideSugoSureSharedPrefFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideTrackerFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideUserDiskStoreFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideUserManagerImplFactory;
import com.elnevik.sugosure.di.module.ApplicationModule_ProvideUserMemStoreFactory;
import com.elnevik.sugosure.di.module.CareTeamModule;
import com.elnevik.sugosure.di.module.CareTeamModule_ProvideCareTeamViewModelFactory;
import com.elnevik.sugosure.di.module.ChangePasswordModule;
import com.elnevik.sugosure.di.module.ChangePasswordModule_ProvideChangePasswordViewModelFactory;
import com.elnevik.sugosure.di.module.ChatModule;
import com.elnevik.sugosure.di.module.ChatModule_ProvideChatViewModelFactory;
import com.elnevik.sugosure.di.module.ContactUsModule;
import com.elnevik.sugosure.di.module.ContactUsModule_ProvideContactUsViewModelFactory;
import com.elnevik.sugosure.di.module.DataModule;
import com.elnevik.sugosure.di.module.DataModule_ProvideUserDataManagerFactory;
import com.elnevik.sugosure.di.module.DataModule_ProvideUserDataSharedPreferencesFactory;
import com.elnevik.sugosure.di.module.DetailsActivityModule;
import com.elnevik.sugosure.di.module.DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory;
import com.elnevik.sugosure.di.module.DetailsBgControlModule;
import com.elnevik.sugosure.di.module.DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory;
import com.elnevik.sugosure.di.module.DetailsWeightModule;
import com.elnevik.sugosure.di.module.DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory;
import com.elnevik.sugosure.di.module.DiaryAllModule;
import com.elnevik.sugosure.di.module.DiaryAllModule_ProvideDiaryAllViewModelFactory;
import com.elnevik.sugosure.di.module.DiaryBpModule;
import com.elnevik.sugosure.di.module.DiaryBpModule_ProvideDiaryBPViewModelFactory;
import com.elnevik.sugosure.di.module.DiaryEntryModule;
import com.elnevik.sugosure.di.module.DiaryEntryModule_ProvideDiaryEntryViewModelFactory;
import com.elnevik.sugosure.di.module.DiaryMealsModule;
import com.elnevik.sugosure.di.module.DiaryMealsModule_ProvideDiaryMealViewModelFactory;
import com.elnevik.sugosure.di.module.DiaryModule;
import com.elnevik.sugosure.di.module.DiaryModule_ProvideDiaryViewModelFactory;
import com.elnevik.sugosure.di.module.ForgotPasswordModule;
import com.elnevik.sugosure.di.module.ForgotPasswordModule_ProvideChangePasswordViewModelFactory;
import com.elnevik.sugosure.di.module.HomeModule;
import com.elnevik.sugosure.di.module.HomeModule_ProvideHomeViewModelFactory;
import com.elnevik.sugosure.di.module.LogBgReadingModule;
import com.elnevik.sugosure.di.module.LogBgReadingModule_ProvideLogBgReadingViewModelFactory;
import com.elnevik.sugosure.di.module.LogBpWeightModule;
import com.elnevik.sugosure.di.module.LogBpWeightModule_ProvideBPWeightViewModelFactory;
import com.elnevik.sugosure.di.module.LogDiaryModule;
import com.elnevik.sugosure.di.module.LogDiaryModule_ProvideLogDiaryViewModelFactory;
import com.elnevik.sugosure.di.module.LogExerciseModule;
import com.elnevik.sugosure.di.module.LogExerciseModule_ProvideLogExerciseViewModelFactory;
import com.elnevik.sugosure.di.module.LogMealsModule;
import com.elnevik.sugosure.di.module.LogMealsModule_ProvideLogMealViewModelFactory;
import com.elnevik.sugosure.di.module.LoginModule;
import com.elnevik.sugosure.di.module.LoginModule_ProvideLoginViewModelFactory;
import com.elnevik.sugosure.di.module.MainModule;
import com.elnevik.sugosure.di.module.MainModule_ProvideMainViewModelFactory;
import com.elnevik.sugosure.di.module.MaterialsModule;
import com.elnevik.sugosure.di.module.MaterialsModule_ProvideMaterialsViewModelFactory;
import com.elnevik.sugosure.di.module.MedicationsModule;
import com.elnevik.sugosure.di.module.MedicationsModule_ProvideMedicationsViewModelFactory;
import com.elnevik.sugosure.di.module.ProfileModule;
import com.elnevik.sugosure.di.module.ProfileModule_ProvideProfileViewModelFactory;
import com.elnevik.sugosure.di.module.ResetPasswordModule;
import com.elnevik.sugosure.di.module.ResetPasswordModule_ProvideResetPasswordViewModelFactory;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.di.module.SettingsModule_ProvideSettingsViewModelFactory;
import com.elnevik.sugosure.di.module.TrendsModule;
import com.elnevik.sugosure.di.module.TrendsModule_ProvideTrendsViewModelFactory;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.Navigator_Factory;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.SugoSureApplication_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.AboutActivity;
import com.elnevik.sugosure.presentation.view.activity.AboutActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.BaseActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.CareTeamActivity;
import com.elnevik.sugosure.presentation.view.activity.CareTeamActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.ContactUsActivity;
import com.elnevik.sugosure.presentation.view.activity.ContactUsActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.LifestyleActivity;
import com.elnevik.sugosure.presentation.view.activity.LifestyleActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MaterialsActivity;
import com.elnevik.sugosure.presentation.view.activity.MaterialsActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MaterialsSubFragment;
import com.elnevik.sugosure.presentation.view.activity.MaterialsSubFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MedicationsActivity;
import com.elnevik.sugosure.presentation.view.activity.MedicationsActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.MonitoringActivity;
import com.elnevik.sugosure.presentation.view.activity.MonitoringActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.ProfileActivity;
import com.elnevik.sugosure.presentation.view.activity.ProfileActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.SettingsActivity;
import com.elnevik.sugosure.presentation.view.activity.SettingsActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.SplashActivity;
import com.elnevik.sugosure.presentation.view.activity.SplashActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.activity.WebviewActivity;
import com.elnevik.sugosure.presentation.view.activity.WebviewActivity_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.ForgotPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.ForgotPasswordDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryAllFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryAllFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryBPFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryBPFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryEntryFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryEntryFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryMealsFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryMealsFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeFragment;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.AddFavouritesDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.AddFavouritesDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.BgReclassificationDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.BgReclassificationDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.DatePickerDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.DatePickerDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterPortionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterPortionDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogBgReadingDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogBgReadingDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.LogNoReadingGlucometerDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogNoReadingGlucometerDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.LogoutDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogoutDialogFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.log.MaterialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.materials.MaterialsFragment;
import com.elnevik.sugosure.presentation.view.fragment.materials.MaterialsFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityMainFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGMainFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightMainFragment_MembersInjector;
import com.elnevik.sugosure.presentation.view.fragment.webview.WebviewFragment;
import com.elnevik.sugosure.presentation.view.fragment.webview.WebviewFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.service.MyFirebaseMessagingService;
import com.elnevik.sugosure.service.MyFirebaseMessagingService_MembersInjector;
import com.elnevik.sugosure.viewmodel.CareTeamViewModel;
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;
import com.elnevik.sugosure.viewmodel.ChatViewModel;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;
import com.elnevik.sugosure.viewmodel.DetailBgControlViewModel;
import com.elnevik.sugosure.viewmodel.DetailsActivityViewModel;
import com.elnevik.sugosure.viewmodel.DetailsWeightViewModel;
import com.elnevik.sugosure.viewmodel.DiaryAllViewModel;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;
import com.elnevik.sugosure.viewmodel.DiaryViewModel;
import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;
import com.elnevik.sugosure.viewmodel.HomeViewModel;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.elnevik.sugosure.viewmodel.LoginViewModel;
import com.elnevik.sugosure.viewmodel.MainViewModel;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;
import com.elnevik.sugosure.viewmodel.ProfileViewModel;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own cached providers, so two components built separately would hand out
 * two different sets of singletons. Sharing one object across screens therefore requires every
 * injection to go through the same component instance. The inner component classes are non-static,
 * which is how they reach these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Caches the application object returned by ApplicationModule. The Context provider is built
   * from this one, so the application is created the first time either getApplication or anything
   * needing a Context is requested.
   */
  private Provider<SugoSureApplication> provideApplicationProvider;

  /**
   * Caches the Context derived from the cached application. Both SharedPreferences providers are
   * built from it, so they see the same Context object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Caches a single Navigator built through its own factory, with no module involved. Activities
   * and fragments receive it through their base-class injectors, so every screen injected from
   * this component shares one navigator.
   */
  private Provider<Navigator> navigatorProvider;

  /**
   * Caches the scheduler provider that every view model built in this component receives as its
   * first dependency after the module. It is also set on base activities and fragments.
   */
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  /**
   * Caches the SharedPreferences that ApplicationModule supplies to back SugoSurePref. It is a
   * separate provider from provideUserDataSharedPreferencesProvider even though both share the
   * SharedPreferences type, so swapping the two fields would feed the wrong preferences to the
   * wrong consumer.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Caches the one SugoSurePref wrapper handed to many screens, to the HTTP client and to every
   * analytics tracker this component builds. Because it is cached, the activities that receive it
   * twice (base class and subclass) get the same object both times.
   */
  private Provider<SugoSurePref> provideSugoSureSharedPrefProvider;

  /**
   * Caches the UserStore that ApplicationModule builds on top of the user data manager. It shares
   * its declared type with provideUserMemStoreProvider, so only the field and the argument
   * position in the user manager factory keep the two apart.
   */
  private Provider<UserStore> provideUserDiskStoreProvider;

  /**
   * Caches the second UserStore, which the module builds with no inputs from other providers.
   */
  private Provider<UserStore> provideUserMemStoreProvider;

  /**
   * Caches the UserManager built from both stores. The disk store provider is passed first and the
   * memory store second, following the factory's parameter order. Every user-manager injection and
   * every view model that takes one receives this same cached instance.
   */
  private Provider<UserManager> provideUserManagerImplProvider;

  /**
   * Caches the SharedPreferences that DataModule builds from the application Context. In the shown
   * code only the user data manager reads it.
   */
  private Provider<SharedPreferences> provideUserDataSharedPreferencesProvider;

  /**
   * Caches one Gson instance. It is shared by the user data manager and by LoginActivity, so any
   * adapters registered in the module apply to both.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Caches the UserDataManager built from its own preferences and Gson. It feeds the user store
   * provider and is also injected directly into the application object.
   */
  private Provider<UserDataManager> provideUserDataManagerProvider;

  /**
   * Caches the HttpClient that the module builds from SugoSurePref and the UserManager. The first
   * request for it therefore also creates the whole preference chain and the whole user chain
   * behind it.
   */
  private Provider<HttpClient> provideHttpClientProvider;

  /**
   * Kept after construction because the uncached calls pass the module on every call: the
   * analytics tracker, the navigation view model and the bus. DataModule is not kept, because only
   * providers created inside initialize use it.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private so the only way in is through Builder.build, which has already checked and defaulted
   * the modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Set before initialize runs. initialize itself reads the modules from the builder, but later
    // uncached calls use this field.
    this.applicationModule = builder.applicationModule;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned builder starts empty, and build fails
   * unless applicationModule was called with a non-null module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * On every call this asks the module for a new tracker and wraps it in an AnalyticsTracker
   * together with the cached SugoSurePref. Nothing here caches either object, so each screen
   * injection that calls this receives whatever the module returns on that call, while all of them
   * share the preferences.
   */
  private AnalyticsTracker getAnalyticsTracker() {
    return ApplicationModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(applicationModule, ApplicationModule_ProvideTrackerFactory.provideTracker(applicationModule), this.provideSugoSureSharedPrefProvider.get());
  }

  /**
   * Used only when injecting MainActivity. It asks the module for a view model on each call and
   * passes the cached scheduler and user manager, so two MainActivity injections each get the
   * module's result for their own call.
   */
  private NavigationViewModel getNavigationViewModel() {
    return ApplicationModule_ProvideNavigationViewModelFactory.provideNavigationViewModel(applicationModule, this.provideSchedulerProvider.get(), this.provideUserManagerImplProvider.get());
  }

  /**
   * Each provider is assigned after the providers it depends on, because each factory's create
   * receives the field's current value. Moving a line above its dependency would pass a null
   * provider into that factory. DoubleCheck wraps every factory so the first get creates the
   * object and later gets return the cached instance, also when several threads ask first. No
   * application object is built here; creation waits for the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Root of the chain: the Context provider, and through it both preference providers, depend on
    // this one.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Must follow the application provider, which it receives as an argument. The Context is
    // therefore derived from the single cached application.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule, provideApplicationProvider));

    // Needs no module and no other provider, so its place in the sequence does not matter to any
    // other step.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());

    // Depends only on the module, so nothing above has to be set first. Base activities, base
    // fragments and all view models draw from it later.
    this.provideSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideSchedulerFactory.create(builder.applicationModule));

    // Needs the Context provider assigned above. The first get creates the application and Context
    // if they do not exist yet.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider));

    // Wraps the preferences from the previous step. The HTTP client provider at the end of this
    // method receives this provider, so it must stay above that line.
    this.provideSugoSureSharedPrefProvider = DoubleCheck.provider(ApplicationModule_ProvideSugoSureSharedPrefFactory.create(builder.applicationModule, provideSharedPreferencesProvider));

    // Reads builder.dataModule, which build has already set to a default-constructed DataModule
    // when none was supplied, so it is not null here. It shares the cached Context with the
    // ApplicationModule preferences.
    this.provideUserDataSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideUserDataSharedPreferencesFactory.create(builder.dataModule, provideApplicationContextProvider));

    // Assigned before the user data manager, which takes it together with the data preferences.
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));

    // Takes the two providers assigned just above. Its first get creates the data preferences, and
    // through them the Context if it is still missing, plus the Gson instance.
    this.provideUserDataManagerProvider = DoubleCheck.provider(DataModule_ProvideUserDataManagerFactory.create(builder.dataModule, provideUserDataSharedPreferencesProvider, provideGsonProvider));

    // Must follow the user data manager provider, which it receives. Requesting this store
    // therefore pulls in the data preferences and Gson.
    this.provideUserDiskStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideUserDiskStoreFactory.create(builder.applicationModule, provideUserDataManagerProvider));

    // Has no provider dependencies, but it must still be assigned before the user manager line
    // that reads it.
    this.provideUserMemStoreProvider = DoubleCheck.provider(ApplicationModule_ProvideUserMemStoreFactory.create(builder.applicationModule));

    // Needs both stores, so it must follow both assignments. The HTTP client below depends on it,
    // as do the view models that take a user manager.
    this.provideUserManagerImplProvider = DoubleCheck.provider(ApplicationModule_ProvideUserManagerImplFactory.create(builder.applicationModule, provideUserDiskStoreProvider, provideUserMemStoreProvider));

    // Last because it depends on SugoSurePref and the user manager. Worked trace: the first
    // provideHttpClientProvider.get() creates SugoSurePref, its SharedPreferences, the Context and
    // the application. It also creates the UserManager, with the data preferences, Gson,
    // UserDataManager and both stores. Then it builds the client. The Context is created once and
    // reused by both chains. A second get returns the same client without touching the chain.
    this.provideHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpClientFactory.create(builder.applicationModule, provideSugoSureSharedPrefProvider, provideUserManagerImplProvider));
  }

  @Override
  public SugoSureApplication getApplication() {
    // Returns the cached application, creating it on the first call. Later calls return the same
    // object.
    return provideApplicationProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Returns the same cached Context that both preference providers were built from.
    return provideApplicationContextProvider.get();
  }

  /**
   * Each plus call returns a new inner component holding the given module. These inner classes
   * read this component's cached providers, so they share its singletons, but each new component
   * has its own module object for view models. A null module fails here through checkNotNull with
   * NullPointerException, not later when a view model is first needed.
   */
  @Override
  public LoginComponent plus(LoginModule loginModule) {
    Preconditions.checkNotNull(loginModule);
    return new LoginComponentImpl(loginModule);
  }

  /**
   * The returned component injects TrendsActivityMainFragment and builds its view model from this
   * module on each injection.
   */
  @Override
  public DetailsActivityComponent plus(DetailsActivityModule detailsActivityModule) {
    Preconditions.checkNotNull(detailsActivityModule);
    return new DetailsActivityComponentImpl(detailsActivityModule);
  }

  /**
   * The returned component fills TrendsWeightMainFragment, including a view model that the given
   * module builds from the scheduler, HTTP client and user manager.
   */
  @Override
  public DetailsWeightComponent plus(DetailsWeightModule weightModule) {
    Preconditions.checkNotNull(weightModule);
    return new DetailsWeightComponentImpl(weightModule);
  }

  /**
   * The returned component fills TrendsBGMainFragment. The module passed here supplies
   * DetailBgControlViewModel, while the other fields come from the root's cached providers.
   */
  @Override
  public DetailsBgControlComponent plus(DetailsBgControlModule bgControlModule) {
    Preconditions.checkNotNull(bgControlModule);
    return new DetailsBgControlComponentImpl(bgControlModule);
  }

  /**
   * One returned component covers both MaterialsActivity and MaterialsFragment. Only the
   * fragment's injection asks the given module for a view model.
   */
  @Override
  public MaterialsComponent plus(MaterialsModule materialsModule) {
    Preconditions.checkNotNull(materialsModule);
    return new MaterialsComponentImpl(materialsModule);
  }

  /**
   * The returned component fills LogBpWeightDialogFragment with a view model from this module,
   * preferences and a tracker. The dialog's base class gets nothing from it.
   */
  @Override
  public BpWeightComponent plus(LogBpWeightModule logBpWeightModule) {
    Preconditions.checkNotNull(logBpWeightModule);
    return new BpWeightComponentImpl(logBpWeightModule);
  }

  /**
   * The returned component injects MainActivity. It combines a MainViewModel from this module with
   * the NavigationViewModel from the root's getNavigationViewModel.
   */
  @Override
  public MainComponent plus(MainModule mainModule) {
    Preconditions.checkNotNull(mainModule);
    return new MainComponentImpl(mainModule);
  }

  /**
   * Both modules are checked before the component is created, so a null SettingsModule fails even
   * when HomeModule is valid. HomeFragment receives one view model from each module.
   */
  @Override
  public HomeComponent plus(HomeModule homeModule, SettingsModule settingsModule) {
    Preconditions.checkNotNull(homeModule);
    Preconditions.checkNotNull(settingsModule);
    return new HomeComponentImpl(homeModule, settingsModule);
  }

  /**
   * The returned component injects TrendsFragment with a view model from this module and the
   * root's cached user manager.
   */
  @Override
  public TrendsComponent plus(TrendsModule trendsModule) {
    Preconditions.checkNotNull(trendsModule);
    return new TrendsComponentImpl(trendsModule);
  }

  /**
   * The returned component injects MessagesActivity, whose ChatViewModel comes from this module on
   * each injection.
   */
  @Override
  public ChatComponent plus(ChatModule chatModule) {
    Preconditions.checkNotNull(chatModule);
    return new ChatComponentImpl(chatModule);
  }

  /**
   * The returned component injects DiaryFragment with a view model from this module.
   */
  @Override
  public DiaryComponent plus(DiaryModule diaryModule) {
    Preconditions.checkNotNull(diaryModule);
    return new DiaryComponentImpl(diaryModule);
  }

  /**
   * The returned component fills LogMealDialogFragment. That dialog receives no base-class fields.
   */
  @Override
  public LogMealsComponent plus(LogMealsModule logMealsModule) {
    Preconditions.checkNotNull(logMealsModule);
    return new LogMealsComponentImpl(logMealsModule);
  }

  /**
   * Returns the component for the dialog-package LogBgReadingDialogFragment. The class with the
   * same simple name in the log-fragment package is injected by the root's own inject method
   * instead, and it only receives a bus.
   */
  @Override
  public LogBgReadingComponent plus(LogBgReadingModule logBgReadingModule) {
    Preconditions.checkNotNull(logBgReadingModule);
    return new LogBgReadingComponentImpl(logBgReadingModule);
  }

  /**
   * The exercise module supplies the view model that LogActivityDialogFragment receives.
   */
  @Override
  public LogActivityComponent plus(LogExerciseModule logExerciseModule) {
    Preconditions.checkNotNull(logExerciseModule);
    return new LogActivityComponentImpl(logExerciseModule);
  }

  /**
   * The returned component fills LogDiaryDialogFragment with a view model from this module.
   */
  @Override
  public LogDiaryComponent plus(LogDiaryModule logDiaryModule) {
    Preconditions.checkNotNull(logDiaryModule);
    return new LogDiaryComponentImpl(logDiaryModule);
  }

  /**
   * This module serves three activities: monitoring, lifestyle and settings. The two-module plus
   * overload above also takes a SettingsModule, and each call keeps the module object it was
   * given.
   */
  @Override
  public SettingsComponent plus(SettingsModule settingsModule) {
    Preconditions.checkNotNull(settingsModule);
    return new SettingsComponentImpl(settingsModule);
  }

  /**
   * The returned component injects DiaryMealsFragment, which receives only base-class fields and
   * its view model.
   */
  @Override
  public DiaryMealsComponent plus(DiaryMealsModule diaryMealsModule) {
    Preconditions.checkNotNull(diaryMealsModule);
    return new DiaryMealsComponentImpl(diaryMealsModule);
  }

  /**
   * The returned component injects DiaryBPFragment with a view model, the user manager and
   * preferences.
   */
  @Override
  public DiaryBpComponent plus(DiaryBpModule diaryBPModule) {
    Preconditions.checkNotNull(diaryBPModule);
    return new DiaryBpComponentImpl(diaryBPModule);
  }

  /**
   * The returned component injects DiaryAllFragment with a view model and a bus.
   */
  @Override
  public DiaryAllComponent plus(DiaryAllModule diaryAllModule) {
    Preconditions.checkNotNull(diaryAllModule);
    return new DiaryAllComponentImpl(diaryAllModule);
  }

  /**
   * The returned component injects DiaryEntryFragment with a view model and a bus.
   */
  @Override
  public DiaryEntryComponent plus(DiaryEntryModule diaryEntryModule) {
    Preconditions.checkNotNull(diaryEntryModule);
    return new DiaryEntryComponentImpl(diaryEntryModule);
  }

  /**
   * The returned component injects CareTeamActivity with a view model from this module.
   */
  @Override
  public CareTeamComponent plus(CareTeamModule careTeamModule) {
    Preconditions.checkNotNull(careTeamModule);
    return new CareTeamComponentImpl(careTeamModule);
  }

  /**
   * The returned component injects MedicationsActivity with a view model from this module.
   */
  @Override
  public MedicationsComponent plus(MedicationsModule medicationsModule) {
    Preconditions.checkNotNull(medicationsModule);
    return new MedicationsComponentImpl(medicationsModule);
  }

  /**
   * The returned component injects ProfileActivity with a view model from this module.
   */
  @Override
  public ProfileComponent plus(ProfileModule profileModule) {
    Preconditions.checkNotNull(profileModule);
    return new ProfileComponentImpl(profileModule);
  }

  /**
   * One returned component injects both ContactUsActivity and AboutActivity, and both receive a
   * ContactUsViewModel from this module.
   */
  @Override
  public ContactUsComponent plus(ContactUsModule contactUsModule) {
    Preconditions.checkNotNull(contactUsModule);
    return new ContactUsComponentImpl(contactUsModule);
  }

  /**
   * The returned component fills ChangePasswordDialogFragment with its view model and nothing
   * else.
   */
  @Override
  public ChangePasswordComponent plus(ChangePasswordModule changePasswordModule) {
    Preconditions.checkNotNull(changePasswordModule);
    return new ChangePasswordComponentImpl(changePasswordModule);
  }

  /**
   * The returned component fills ForgotPasswordDialogFragment with its view model and nothing
   * else.
   */
  @Override
  public ForgotPasswordComponent plus(ForgotPasswordModule forgotPasswordModule) {
    Preconditions.checkNotNull(forgotPasswordModule);
    return new ForgotPasswordComponentImpl(forgotPasswordModule);
  }

  /**
   * The returned component fills ResetPasswordDialogFragment with a view model built from this
   * module.
   */
  @Override
  public ResetPasswordComponent plus(ResetPasswordModule resetPasswordModule) {
    Preconditions.checkNotNull(resetPasswordModule);
    return new ResetPasswordComponentImpl(resetPasswordModule);
  }

  /**
   * Each root-level inject delegates to a private helper that sets fields on the
   * already-constructed object and returns it. The returned instance is ignored here, because the
   * fields are set in place.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(WebviewFragment webviewFragment) {
    // Fills a WebviewFragment with base-fragment fields and a bus.
    injectWebviewFragment(webviewFragment);
  }

  @Override
  public void inject(SugoSureApplication sugoSureApplication) {
    // Sets the user manager, user data manager and preferences on the application object. In the
    // shown code this is the only injection target that receives the UserDataManager.
    injectSugoSureApplication(sugoSureApplication);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    // Sets the bus, preferences and user manager on the messaging service. It uses the same cached
    // user manager as the screens, so state kept there is visible to both.
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(LogBgReadingDialogFragment logBgReadingDialogFragment) {
    // Resolves to the log-package LogBgReadingDialogFragment imported at the top, which only
    // receives a bus. The dialog-package class of the same name is handled by
    // LogBgReadingComponentImpl.
    injectLogBgReadingDialogFragment(logBgReadingDialogFragment);
  }

  @Override
  public void inject(LogNoReadingGlucometerDialogFragment logNoReadingGlucometerDialogFragment) {
    // Sets only a bus on this dialog.
    injectLogNoReadingGlucometerDialogFragment(logNoReadingGlucometerDialogFragment);
  }

  @Override
  public void inject(LogResponseDialogFragment logResponseDialogFragment) {
    // Sets only a bus on this dialog.
    injectLogResponseDialogFragment(logResponseDialogFragment);
  }

  @Override
  public void inject(InvalidCredentialsDialogFragment invalidCredentialsDialogFragment) {
    // No members to inject.
  }

  @Override
  public void inject(MaterialsSubFragment materialsSubFragment) {
    // Fills MaterialsSubFragment from the root. Unlike MaterialsFragment, it needs no materials
    // component.
    injectMaterialsSubFragment(materialsSubFragment);
  }

  @Override
  public void inject(EnterWeightDialogFragment enterWeightDialogFragment) {
    // Sets only the shared preferences on this dialog.
    injectEnterWeightDialogFragment(enterWeightDialogFragment);
  }

  @Override
  public void inject(DatePickerDialogFragment datePickerDialogFragment) {
    // Sets only the shared preferences on this dialog.
    injectDatePickerDialogFragment(datePickerDialogFragment);
  }

  @Override
  public void inject(LogoutDialogFragment logoutDialogFragment) {
    // Sets only an analytics tracker on this dialog.
    injectLogoutDialogFragment(logoutDialogFragment);
  }

  @Override
  public void inject(AddFavouritesDialogFragment addFavouritesDialogFragment) {
    // Sets the HTTP client and user manager on this dialog, both cached.
    injectAddFavouritesDialogFragment(addFavouritesDialogFragment);
  }

  @Override
  public void inject(MaterialsDialogFragment materialsDialogFragment) {
    // No members to inject.
  }

  @Override
  public void inject(EnterPortionDialogFragment enterPortionDialogFragment) {
    // Sets only the shared preferences on this dialog.
    injectEnterPortionDialogFragment(enterPortionDialogFragment);
  }

  @Override
  public void inject(BgReclassificationDialogFragment bgReclassificationDialogFragment) {
    // Sets only an analytics tracker on this dialog.
    injectBgReclassificationDialogFragment(bgReclassificationDialogFragment);
  }

  @Override
  public void inject(TrendsBGFragment trendsBGFragment) {
    // TrendsBGFragment is injected from the root, while TrendsBGMainFragment needs the bg-control
    // component.
    injectTrendsBGFragment(trendsBGFragment);
  }

  @Override
  public void inject(WebviewActivity webviewActivity) {
    // Fills WebviewActivity with base-activity fields and its own preferences field.
    injectWebviewActivity(webviewActivity);
  }

  /**
   * Base-class fields are set first (navigator, scheduler, preferences), then SplashActivity's
   * own. SugoSurePref is set twice, once for each class's field, and both receive the same cached
   * object.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    SplashActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
    SplashActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * The BaseFragment injector sets only the navigator and scheduler. Unlike BaseActivity, it has
   * no preferences field, so fragments that need preferences get them through their own injector.
   */
  private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
    // The bus comes straight from the module each time, not through a cached provider. Whether
    // fragments share one bus therefore depends on what the module returns.
    WebviewFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
    return instance;
  }

  /**
   * Called when the application injects itself. Its user manager is the same cached object later
   * given to the screens.
   */
  private SugoSureApplication injectSugoSureApplication(SugoSureApplication instance) {
    SugoSureApplication_MembersInjector.injectMUserManager(instance, provideUserManagerImplProvider.get());
    SugoSureApplication_MembersInjector.injectMUserDataManager(instance, provideUserDataManagerProvider.get());
    SugoSureApplication_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * Sets the bus first, then preferences and the user manager. The bus, again, is requested from
   * the module on this call.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
    MyFirebaseMessagingService_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    MyFirebaseMessagingService_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
    return instance;
  }

  /**
   * The dialog receives no base-class fields, only the bus for its own field.
   */
  private LogBgReadingDialogFragment injectLogBgReadingDialogFragment(LogBgReadingDialogFragment instance) {
    LogBgReadingDialogFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
    return instance;
  }

  /**
   * Same shape as the previous helper: only a bus, requested from the module.
   */
  private LogNoReadingGlucometerDialogFragment injectLogNoReadingGlucometerDialogFragment(LogNoReadingGlucometerDialogFragment instance) {
    LogNoReadingGlucometerDialogFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
    return instance;
  }

  /**
   * Same shape again: only a bus is set.
   */
  private LogResponseDialogFragment injectLogResponseDialogFragment(LogResponseDialogFragment instance) {
    LogResponseDialogFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
    return instance;
  }

  /**
   * The fragment gets base-fragment fields plus its own preferences field.
   */
  private MaterialsSubFragment injectMaterialsSubFragment(MaterialsSubFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
    MaterialsSubFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * Only the cached preferences are set. No base-class injection runs for this dialog.
   */
  private EnterWeightDialogFragment injectEnterWeightDialogFragment(EnterWeightDialogFragment instance) {
    EnterWeightDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * Only the cached preferences are set on the date picker.
   */
  private DatePickerDialogFragment injectDatePickerDialogFragment(DatePickerDialogFragment instance) {
    DatePickerDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * getAnalyticsTracker builds a new tracker wrapper for this dialog on each injection.
   */
  private LogoutDialogFragment injectLogoutDialogFragment(LogoutDialogFragment instance) {
    LogoutDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  /**
   * Both fields come from cached providers. The first HTTP client request here would create the
   * whole preference and user chain.
   */
  private AddFavouritesDialogFragment injectAddFavouritesDialogFragment(AddFavouritesDialogFragment instance) {
    AddFavouritesDialogFragment_MembersInjector.injectMHttpClient(instance, provideHttpClientProvider.get());
    AddFavouritesDialogFragment_MembersInjector.injectMUserManager(instance, provideUserManagerImplProvider.get());
    return instance;
  }

  /**
   * Only the cached preferences are set on this dialog.
   */
  private EnterPortionDialogFragment injectEnterPortionDialogFragment(EnterPortionDialogFragment instance) {
    EnterPortionDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * Receives its own analytics tracker from getAnalyticsTracker.
   */
  private BgReclassificationDialogFragment injectBgReclassificationDialogFragment(BgReclassificationDialogFragment instance) {
    BgReclassificationDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  /**
   * Base fields first, then the fragment's client, preferences and user manager. All three are
   * cached, so they match what other screens hold.
   */
  private TrendsBGFragment injectTrendsBGFragment(TrendsBGFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
    TrendsBGFragment_MembersInjector.injectMHttpClient(instance, provideHttpClientProvider.get());
    TrendsBGFragment_MembersInjector.injectMSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    TrendsBGFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
    return instance;
  }

  /**
   * SugoSurePref is set on both the BaseActivity field and WebviewActivity's own field, and both
   * receive the same cached instance.
   */
  private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
    BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    WebviewActivity_MembersInjector.injectMSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
    return instance;
  }

  /**
   * Collects the modules before construction. Only the application module is mandatory, and each
   * setter returns the builder for chaining.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule is called, and build checks for that.
     */
    private ApplicationModule applicationModule;

    /**
     * May stay null until build, which then substitutes a default DataModule.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the module class if applicationModule was never set. A
     * missing DataModule is replaced by a default-constructed one and written back into the
     * builder. The new component reads both fields during construction, so later changes to this
     * builder do not affect a component it already built.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once through checkNotNull, so build only sees
     * null when the setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional: a null argument throws NullPointerException here, and leaving it unset makes build
     * use a default module.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  /**
   * Non-static, so its methods read the outer component's cached providers and share its
   * singletons. It only keeps the login module, which it uses for the view model.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      this.loginModule = loginModule;
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginViewModel getLoginViewModel() {
      // The login view model takes only the scheduler and the HTTP client, with no user manager.
      // The module is asked again on each call.
      return LoginModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginModule, provideSchedulerProvider.get(), provideHttpClientProvider.get());
    }

    /**
     * Base-activity fields are set before LoginActivity's own, and SugoSurePref is set on both
     * fields. The view model and tracker are built fresh for this injection, while Gson, the user
     * manager and preferences are the cached instances.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      LoginActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      LoginActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      LoginActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LoginActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds the activity-trends view model for TrendsActivityMainFragment.
   */
  private final class DetailsActivityComponentImpl implements DetailsActivityComponent {
    private final DetailsActivityModule detailsActivityModule;

    private DetailsActivityComponentImpl(DetailsActivityModule detailsActivityModule) {
      this.detailsActivityModule = detailsActivityModule;
    }

    @Override
    public void inject(TrendsActivityMainFragment trendsActivityMainFragment) {
      injectTrendsActivityMainFragment(trendsActivityMainFragment);
    }

    private DetailsActivityViewModel getDetailsActivityViewModel() {
      // Asks the module on each call and passes the cached scheduler, HTTP client and user
      // manager.
      return DetailsActivityModule_ProvideNewTrendsActivityViewModelFactory.provideNewTrendsActivityViewModel(detailsActivityModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields come first, then preferences, the view model, the user manager and a
     * newly built tracker.
     */
    private TrendsActivityMainFragment injectTrendsActivityMainFragment(TrendsActivityMainFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      TrendsActivityMainFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      TrendsActivityMainFragment_MembersInjector.injectDetailsActivityViewModel(instance, getDetailsActivityViewModel());
      TrendsActivityMainFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      TrendsActivityMainFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds the weight-trends view model for TrendsWeightMainFragment.
   */
  private final class DetailsWeightComponentImpl implements DetailsWeightComponent {
    private final DetailsWeightModule detailsWeightModule;

    private DetailsWeightComponentImpl(DetailsWeightModule detailsWeightModule) {
      this.detailsWeightModule = detailsWeightModule;
    }

    @Override
    public void inject(TrendsWeightMainFragment trendsWeightMainFragment) {
      injectTrendsWeightMainFragment(trendsWeightMainFragment);
    }

    private DetailsWeightViewModel getDetailsWeightViewModel() {
      // Asks the module on each call and passes the same three cached dependencies as the other
      // trends view models.
      return DetailsWeightModule_ProvideNewTrendsWeightViewModelFactory.provideNewTrendsWeightViewModel(detailsWeightModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base fields first, then the fragment's own fields. The view model and tracker are requested
     * anew for this injection.
     */
    private TrendsWeightMainFragment injectTrendsWeightMainFragment(TrendsWeightMainFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      TrendsWeightMainFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      TrendsWeightMainFragment_MembersInjector.injectDetailsWeightViewModel(instance, getDetailsWeightViewModel());
      TrendsWeightMainFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      TrendsWeightMainFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds the blood-glucose trends view model for TrendsBGMainFragment.
   */
  private final class DetailsBgControlComponentImpl implements DetailsBgControlComponent {
    private final DetailsBgControlModule detailsBgControlModule;

    private DetailsBgControlComponentImpl(DetailsBgControlModule detailsBgControlModule) {
      this.detailsBgControlModule = detailsBgControlModule;
    }

    @Override
    public void inject(TrendsBGMainFragment trendsBGMainFragment) {
      injectTrendsBGMainFragment(trendsBGMainFragment);
    }

    private DetailBgControlViewModel getDetailBgControlViewModel() {
      // The module's provide method is invoked each call, with the cached scheduler, HTTP client
      // and user manager.
      return DetailsBgControlModule_ProvideNewTrendsBGViewModelFactory.provideNewTrendsBGViewModel(detailsBgControlModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base fields first, then preferences, the view model, the user manager and a tracker.
     */
    private TrendsBGMainFragment injectTrendsBGMainFragment(TrendsBGMainFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      TrendsBGMainFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      TrendsBGMainFragment_MembersInjector.injectDetailBgControlViewModel(instance, getDetailBgControlViewModel());
      TrendsBGMainFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      TrendsBGMainFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Serves two targets. Only the fragment path calls getMaterialsViewModel, so the activity never
   * triggers the module's view model method.
   */
  private final class MaterialsComponentImpl implements MaterialsComponent {
    private final MaterialsModule materialsModule;

    private MaterialsComponentImpl(MaterialsModule materialsModule) {
      this.materialsModule = materialsModule;
    }

    @Override
    public void inject(MaterialsActivity materialsActivity) {
      injectMaterialsActivity(materialsActivity);
    }

    @Override
    public void inject(MaterialsFragment materialsFragment) {
      injectMaterialsFragment(materialsFragment);
    }

    private MaterialsViewModel getMaterialsViewModel() {
      // Asks the module for a view model on each call, so the fragment receives the module's
      // result for its own injection.
      return MaterialsModule_ProvideMaterialsViewModelFactory.provideMaterialsViewModel(materialsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * The activity gets base fields, its own preferences and a tracker, but no view model.
     */
    private MaterialsActivity injectMaterialsActivity(MaterialsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MaterialsActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MaterialsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }

    /**
     * Base-fragment fields first, then preferences, the materials view model and a tracker.
     */
    private MaterialsFragment injectMaterialsFragment(MaterialsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      MaterialsFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MaterialsFragment_MembersInjector.injectMaterialsViewModel(instance, getMaterialsViewModel());
      MaterialsFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that supplies LogBpWeightViewModel to the blood-pressure and weight dialog.
   */
  private final class BpWeightComponentImpl implements BpWeightComponent {
    private final LogBpWeightModule logBpWeightModule;

    private BpWeightComponentImpl(LogBpWeightModule logBpWeightModule) {
      this.logBpWeightModule = logBpWeightModule;
    }

    @Override
    public void inject(LogBpWeightDialogFragment logBpWeightDialogFragment) {
      injectLogBpWeightDialogFragment(logBpWeightDialogFragment);
    }

    private LogBpWeightViewModel getLogBpWeightViewModel() {
      // Asks the module on each call, passing the scheduler, HTTP client and user manager from the
      // outer component.
      return LogBpWeightModule_ProvideBPWeightViewModelFactory.provideBPWeightViewModel(logBpWeightModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * No base-class injection runs for this dialog. The view model is set first, then the
     * preferences and a fresh tracker.
     */
    private LogBpWeightDialogFragment injectLogBpWeightDialogFragment(LogBpWeightDialogFragment instance) {
      LogBpWeightDialogFragment_MembersInjector.injectLogBPWeightViewModel(instance, getLogBpWeightViewModel());
      LogBpWeightDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LogBpWeightDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module for MainViewModel. The navigation view model instead comes from the outer
   * component's method.
   */
  private final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private MainComponentImpl(MainModule mainModule) {
      this.mainModule = mainModule;
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainViewModel getMainViewModel() {
      // Unlike most view models here, this one also receives the cached SugoSurePref as a fourth
      // argument.
      return MainModule_ProvideMainViewModelFactory.provideMainViewModel(mainModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get(), provideSugoSureSharedPrefProvider.get());
    }

    /**
     * Base-activity fields are set first. The two view models, the tracker and the bus are
     * requested for this injection, and the user manager, preferences and HTTP client are the
     * cached instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MainActivity_MembersInjector.injectNavigationViewModel(instance, getNavigationViewModel());
      MainActivity_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      MainActivity_MembersInjector.injectMainViewModel(instance, getMainViewModel());
      MainActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      MainActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MainActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      MainActivity_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      return instance;
    }
  }

  /**
   * Holds two modules because HomeFragment receives both a home view model and a settings view
   * model.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private final HomeModule homeModule;

    private final SettingsModule settingsModule;

    private HomeComponentImpl(HomeModule homeModule, SettingsModule settingsModule) {
      this.homeModule = homeModule;
      this.settingsModule = settingsModule;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private HomeViewModel getHomeViewModel() {
      // Built from the home module on each call, with the cached scheduler, client and user
      // manager.
      return HomeModule_ProvideHomeViewModelFactory.provideHomeViewModel(homeModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    private SettingsViewModel getSettingsViewModel() {
      // Built from the settings module given to this component, with the same cached dependencies
      // as the home view model.
      return SettingsModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(settingsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields first. The bus, both view models and the tracker are obtained for this
     * call, and the user manager, preferences and client are shared.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      HomeFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      HomeFragment_MembersInjector.injectHomeViewModel(instance, getHomeViewModel());
      HomeFragment_MembersInjector.injectSettingsViewModel(instance, getSettingsViewModel());
      HomeFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      HomeFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      HomeFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      HomeFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds TrendsViewModel.
   */
  private final class TrendsComponentImpl implements TrendsComponent {
    private final TrendsModule trendsModule;

    private TrendsComponentImpl(TrendsModule trendsModule) {
      this.trendsModule = trendsModule;
    }

    @Override
    public void inject(TrendsFragment trendsFragment) {
      injectTrendsFragment(trendsFragment);
    }

    private TrendsViewModel getTrendsViewModel() {
      // Asks the module on each call, passing the cached scheduler, client and user manager.
      return TrendsModule_ProvideTrendsViewModelFactory.provideTrendsViewModel(trendsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields are set before the view model, bus, user manager and tracker.
     */
    private TrendsFragment injectTrendsFragment(TrendsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      TrendsFragment_MembersInjector.injectTrendsViewModel(instance, getTrendsViewModel());
      TrendsFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      TrendsFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      TrendsFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds the chat view model for MessagesActivity.
   */
  private final class ChatComponentImpl implements ChatComponent {
    private final ChatModule chatModule;

    private ChatComponentImpl(ChatModule chatModule) {
      this.chatModule = chatModule;
    }

    @Override
    public void inject(MessagesActivity messagesActivity) {
      injectMessagesActivity(messagesActivity);
    }

    private ChatViewModel getChatViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return ChatModule_ProvideChatViewModelFactory.provideChatViewModel(chatModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * SugoSurePref is set on both the base and subclass fields, and both receive the same cached
     * object. The view model and tracker are requested for this injection.
     */
    private MessagesActivity injectMessagesActivity(MessagesActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MessagesActivity_MembersInjector.injectChatViewModel(instance, getChatViewModel());
      MessagesActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MessagesActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      MessagesActivity_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      MessagesActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds DiaryViewModel.
   */
  private final class DiaryComponentImpl implements DiaryComponent {
    private final DiaryModule diaryModule;

    private DiaryComponentImpl(DiaryModule diaryModule) {
      this.diaryModule = diaryModule;
    }

    @Override
    public void inject(DiaryFragment diaryFragment) {
      injectDiaryFragment(diaryFragment);
    }

    private DiaryViewModel getDiaryViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return DiaryModule_ProvideDiaryViewModelFactory.provideDiaryViewModel(diaryModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields first, then the view model, bus, user manager and tracker.
     */
    private DiaryFragment injectDiaryFragment(DiaryFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      DiaryFragment_MembersInjector.injectDiaryViewModel(instance, getDiaryViewModel());
      DiaryFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      DiaryFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      DiaryFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds LogMealViewModel.
   */
  private final class LogMealsComponentImpl implements LogMealsComponent {
    private final LogMealsModule logMealsModule;

    private LogMealsComponentImpl(LogMealsModule logMealsModule) {
      this.logMealsModule = logMealsModule;
    }

    @Override
    public void inject(LogMealDialogFragment logMealDialogFragment) {
      injectLogMealDialogFragment(logMealDialogFragment);
    }

    private LogMealViewModel getLogMealViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return LogMealsModule_ProvideLogMealViewModelFactory.provideLogMealViewModel(logMealsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * No base-class injection runs for this dialog. Its own fields receive the view model,
     * preferences, HTTP client and a fresh tracker.
     */
    private LogMealDialogFragment injectLogMealDialogFragment(LogMealDialogFragment instance) {
      LogMealDialogFragment_MembersInjector.injectLogMealViewModel(instance, getLogMealViewModel());
      LogMealDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LogMealDialogFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      LogMealDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Targets the dialog-package LogBgReadingDialogFragment. Its fully qualified name is spelled out
   * because the log-fragment class with the same simple name is the one imported at the top.
   */
  private final class LogBgReadingComponentImpl implements LogBgReadingComponent {
    private final LogBgReadingModule logBgReadingModule;

    private LogBgReadingComponentImpl(LogBgReadingModule logBgReadingModule) {
      this.logBgReadingModule = logBgReadingModule;
    }

    @Override
    public void inject(com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment logBgReadingDialogFragment) {
      injectLogBgReadingDialogFragment(logBgReadingDialogFragment);
    }

    private LogBgReadingViewModel getLogBgReadingViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return LogBgReadingModule_ProvideLogBgReadingViewModelFactory.provideLogBgReadingViewModel(logBgReadingModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Uses the dialog package's own injector. The view model, user manager, preferences and a
     * fresh tracker are set, and no bus is set.
     */
    private com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment injectLogBgReadingDialogFragment(com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment instance) {
      com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment_MembersInjector.injectLogBgReadingViewModel(instance, getLogBgReadingViewModel());
      com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the exercise module that builds the view model for LogActivityDialogFragment.
   */
  private final class LogActivityComponentImpl implements LogActivityComponent {
    private final LogExerciseModule logExerciseModule;

    private LogActivityComponentImpl(LogExerciseModule logExerciseModule) {
      this.logExerciseModule = logExerciseModule;
    }

    @Override
    public void inject(LogActivityDialogFragment logActivityDialogFragment) {
      injectLogActivityDialogFragment(logActivityDialogFragment);
    }

    private LogExerciseViewModel getLogExerciseViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return LogExerciseModule_ProvideLogExerciseViewModelFactory.provideLogExerciseViewModel(logExerciseModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * No base-class fields are set. The view model, client, preferences and a fresh tracker go on
     * the dialog's own fields.
     */
    private LogActivityDialogFragment injectLogActivityDialogFragment(LogActivityDialogFragment instance) {
      LogActivityDialogFragment_MembersInjector.injectLogExerciseViewModel(instance, getLogExerciseViewModel());
      LogActivityDialogFragment_MembersInjector.injectHttpClient(instance, provideHttpClientProvider.get());
      LogActivityDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LogActivityDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds LogDiaryViewModel.
   */
  private final class LogDiaryComponentImpl implements LogDiaryComponent {
    private final LogDiaryModule logDiaryModule;

    private LogDiaryComponentImpl(LogDiaryModule logDiaryModule) {
      this.logDiaryModule = logDiaryModule;
    }

    @Override
    public void inject(LogDiaryDialogFragment logDiaryDialogFragment) {
      injectLogDiaryDialogFragment(logDiaryDialogFragment);
    }

    private LogDiaryViewModel getLogDiaryViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return LogDiaryModule_ProvideLogDiaryViewModelFactory.provideLogDiaryViewModel(logDiaryModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * No base-class fields are set. The view model, preferences and a fresh tracker are set in
     * that order.
     */
    private LogDiaryDialogFragment injectLogDiaryDialogFragment(LogDiaryDialogFragment instance) {
      LogDiaryDialogFragment_MembersInjector.injectLogDiaryViewModel(instance, getLogDiaryViewModel());
      LogDiaryDialogFragment_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LogDiaryDialogFragment_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * One component serves the monitoring, lifestyle and settings activities. Each injection calls
   * getSettingsViewModel separately.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsModule settingsModule;

    private SettingsComponentImpl(SettingsModule settingsModule) {
      this.settingsModule = settingsModule;
    }

    @Override
    public void inject(MonitoringActivity monitoringActivity) {
      injectMonitoringActivity(monitoringActivity);
    }

    @Override
    public void inject(LifestyleActivity lifestyleActivity) {
      injectLifestyleActivity(lifestyleActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    private SettingsViewModel getSettingsViewModel() {
      // Called once per activity injection, so each activity holds the module's result for its own
      // call.
      return SettingsModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(settingsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-activity fields come first. SugoSurePref is set on both the base and subclass fields,
     * and both receive the same cached instance.
     */
    private MonitoringActivity injectMonitoringActivity(MonitoringActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MonitoringActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MonitoringActivity_MembersInjector.injectSettingsViewModel(instance, getSettingsViewModel());
      MonitoringActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      MonitoringActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }

    /**
     * Same pattern as the monitoring activity, plus a bus requested from ApplicationModule for
     * this call.
     */
    private LifestyleActivity injectLifestyleActivity(LifestyleActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LifestyleActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      LifestyleActivity_MembersInjector.injectSettingsViewModel(instance, getSettingsViewModel());
      LifestyleActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      LifestyleActivity_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      LifestyleActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }

    /**
     * Receives no user manager, unlike the other two activities this component serves.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      SettingsActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      SettingsActivity_MembersInjector.injectSettingsViewModel(instance, getSettingsViewModel());
      SettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds DiaryMealViewModel.
   */
  private final class DiaryMealsComponentImpl implements DiaryMealsComponent {
    private final DiaryMealsModule diaryMealsModule;

    private DiaryMealsComponentImpl(DiaryMealsModule diaryMealsModule) {
      this.diaryMealsModule = diaryMealsModule;
    }

    @Override
    public void inject(DiaryMealsFragment diaryMealsFragment) {
      injectDiaryMealsFragment(diaryMealsFragment);
    }

    private DiaryMealViewModel getDiaryMealViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return DiaryMealsModule_ProvideDiaryMealViewModelFactory.provideDiaryMealViewModel(diaryMealsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Only base-fragment fields and the view model are set, with no bus, preferences or tracker.
     */
    private DiaryMealsFragment injectDiaryMealsFragment(DiaryMealsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      DiaryMealsFragment_MembersInjector.injectDiaryMealViewModel(instance, getDiaryMealViewModel());
      return instance;
    }
  }

  /**
   * Holds the module that builds DiaryBpViewModel.
   */
  private final class DiaryBpComponentImpl implements DiaryBpComponent {
    private final DiaryBpModule diaryBPModule;

    private DiaryBpComponentImpl(DiaryBpModule diaryBPModule) {
      this.diaryBPModule = diaryBPModule;
    }

    @Override
    public void inject(DiaryBPFragment diaryBPFragment) {
      injectDiaryBPFragment(diaryBPFragment);
    }

    private DiaryBpViewModel getDiaryBpViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return DiaryBpModule_ProvideDiaryBPViewModelFactory.provideDiaryBPViewModel(diaryBPModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields first, then the view model, user manager and preferences.
     */
    private DiaryBPFragment injectDiaryBPFragment(DiaryBPFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      DiaryBPFragment_MembersInjector.injectDiaryBPViewModel(instance, getDiaryBpViewModel());
      DiaryBPFragment_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      DiaryBPFragment_MembersInjector.injectMSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      return instance;
    }
  }

  /**
   * Holds the module that builds DiaryAllViewModel.
   */
  private final class DiaryAllComponentImpl implements DiaryAllComponent {
    private final DiaryAllModule diaryAllModule;

    private DiaryAllComponentImpl(DiaryAllModule diaryAllModule) {
      this.diaryAllModule = diaryAllModule;
    }

    @Override
    public void inject(DiaryAllFragment diaryAllFragment) {
      injectDiaryAllFragment(diaryAllFragment);
    }

    private DiaryAllViewModel getDiaryAllViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return DiaryAllModule_ProvideDiaryAllViewModelFactory.provideDiaryAllViewModel(diaryAllModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields first, then the view model and a bus requested from ApplicationModule.
     */
    private DiaryAllFragment injectDiaryAllFragment(DiaryAllFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      DiaryAllFragment_MembersInjector.injectDiaryAllViewModel(instance, getDiaryAllViewModel());
      DiaryAllFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      return instance;
    }
  }

  /**
   * Holds the module that builds DiaryEntryViewModel.
   */
  private final class DiaryEntryComponentImpl implements DiaryEntryComponent {
    private final DiaryEntryModule diaryEntryModule;

    private DiaryEntryComponentImpl(DiaryEntryModule diaryEntryModule) {
      this.diaryEntryModule = diaryEntryModule;
    }

    @Override
    public void inject(DiaryEntryFragment diaryEntryFragment) {
      injectDiaryEntryFragment(diaryEntryFragment);
    }

    private DiaryEntryViewModel getDiaryEntryViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return DiaryEntryModule_ProvideDiaryEntryViewModelFactory.provideDiaryEntryViewModel(diaryEntryModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-fragment fields first, then the view model and a bus.
     */
    private DiaryEntryFragment injectDiaryEntryFragment(DiaryEntryFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      DiaryEntryFragment_MembersInjector.injectDiaryEntryViewModel(instance, getDiaryEntryViewModel());
      DiaryEntryFragment_MembersInjector.injectRxBus(instance, ApplicationModule_ProvideRxBusFactory.provideRxBus(applicationModule));
      return instance;
    }
  }

  /**
   * Holds the module that builds CareTeamViewModel.
   */
  private final class CareTeamComponentImpl implements CareTeamComponent {
    private final CareTeamModule careTeamModule;

    private CareTeamComponentImpl(CareTeamModule careTeamModule) {
      this.careTeamModule = careTeamModule;
    }

    @Override
    public void inject(CareTeamActivity careTeamActivity) {
      injectCareTeamActivity(careTeamActivity);
    }

    private CareTeamViewModel getCareTeamViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return CareTeamModule_ProvideCareTeamViewModelFactory.provideCareTeamViewModel(careTeamModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * SugoSurePref is set on both the base and subclass fields, and both receive the same cached
     * instance. The view model and tracker are requested for this injection.
     */
    private CareTeamActivity injectCareTeamActivity(CareTeamActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      CareTeamActivity_MembersInjector.injectCareTeamViewModel(instance, getCareTeamViewModel());
      CareTeamActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      CareTeamActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds MedicationsViewModel.
   */
  private final class MedicationsComponentImpl implements MedicationsComponent {
    private final MedicationsModule medicationsModule;

    private MedicationsComponentImpl(MedicationsModule medicationsModule) {
      this.medicationsModule = medicationsModule;
    }

    @Override
    public void inject(MedicationsActivity medicationsActivity) {
      injectMedicationsActivity(medicationsActivity);
    }

    private MedicationsViewModel getMedicationsViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return MedicationsModule_ProvideMedicationsViewModelFactory.provideMedicationsViewModel(medicationsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-activity fields first, then preferences, the view model, the user manager and a fresh
     * tracker.
     */
    private MedicationsActivity injectMedicationsActivity(MedicationsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MedicationsActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      MedicationsActivity_MembersInjector.injectMedicationsViewModel(instance, getMedicationsViewModel());
      MedicationsActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      MedicationsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module that builds ProfileViewModel.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileModule profileModule;

    private ProfileComponentImpl(ProfileModule profileModule) {
      this.profileModule = profileModule;
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    private ProfileViewModel getProfileViewModel() {
      // Built on each call from the cached scheduler, client and user manager.
      return ProfileModule_ProvideProfileViewModelFactory.provideProfileViewModel(profileModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Base-activity fields first. The view model and tracker are requested for this injection, and
     * the user manager and preferences are the cached instances.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      ProfileActivity_MembersInjector.injectProfileViewModel(instance, getProfileViewModel());
      ProfileActivity_MembersInjector.injectUserManager(instance, provideUserManagerImplProvider.get());
      ProfileActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      ProfileActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Serves both ContactUsActivity and AboutActivity, and both take a ContactUsViewModel from the
   * module held here.
   */
  private final class ContactUsComponentImpl implements ContactUsComponent {
    private final ContactUsModule contactUsModule;

    private ContactUsComponentImpl(ContactUsModule contactUsModule) {
      this.contactUsModule = contactUsModule;
    }

    @Override
    public void inject(ContactUsActivity contactUsActivity) {
      injectContactUsActivity(contactUsActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    private ContactUsViewModel getContactUsViewModel() {
      // Takes only the scheduler and HTTP client, with no user manager. Each caller gets the
      // module's result for its own call.
      return ContactUsModule_ProvideContactUsViewModelFactory.provideContactUsViewModel(contactUsModule, provideSchedulerProvider.get(), provideHttpClientProvider.get());
    }

    /**
     * Base-activity fields first, then preferences, the contact view model and a tracker.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      ContactUsActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      ContactUsActivity_MembersInjector.injectContactUsViewModel(instance, getContactUsViewModel());
      ContactUsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }

    /**
     * AboutActivity gets the same kind of view model as ContactUsActivity, but from a separate
     * getContactUsViewModel call.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseActivity_MembersInjector.injectScheduler(instance, provideSchedulerProvider.get());
      BaseActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      AboutActivity_MembersInjector.injectSugoSurePref(instance, provideSugoSureSharedPrefProvider.get());
      AboutActivity_MembersInjector.injectContactUsViewModel(instance, getContactUsViewModel());
      AboutActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
      return instance;
    }
  }

  /**
   * Holds the module for the change-password dialog's view model.
   */
  private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final ChangePasswordModule changePasswordModule;

    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModule) {
      this.changePasswordModule = changePasswordModule;
    }

    @Override
    public void inject(ChangePasswordDialogFragment changePasswordDialogFragment) {
      injectChangePasswordDialogFragment(changePasswordDialogFragment);
    }

    private ChangePasswordViewModel getChangePasswordViewModel() {
      // Unlike the forgot and reset variants, this view model also takes the cached user manager.
      return ChangePasswordModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(changePasswordModule, provideSchedulerProvider.get(), provideHttpClientProvider.get(), provideUserManagerImplProvider.get());
    }

    /**
     * Only the view model field is set. The dialog receives no base-class fields, preferences or
     * tracker.
     */
    private ChangePasswordDialogFragment injectChangePasswordDialogFragment(ChangePasswordDialogFragment instance) {
      ChangePasswordDialogFragment_MembersInjector.injectChangePasswordViewModel(instance, getChangePasswordViewModel());
      return instance;
    }
  }

  /**
   * Holds the module for the forgot-password dialog's view model.
   */
  private final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
    private final ForgotPasswordModule forgotPasswordModule;

    private ForgotPasswordComponentImpl(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = forgotPasswordModule;
    }

    @Override
    public void inject(ForgotPasswordDialogFragment forgotPasswordDialogFragment) {
      injectForgotPasswordDialogFragment(forgotPasswordDialogFragment);
    }

    private ForgotPasswordViewModel getForgotPasswordViewModel() {
      // The factory method called here returns a ForgotPasswordViewModel and takes only the
      // scheduler and HTTP client.
      return ForgotPasswordModule_ProvideChangePasswordViewModelFactory.provideChangePasswordViewModel(forgotPasswordModule, provideSchedulerProvider.get(), provideHttpClientProvider.get());
    }

    /**
     * Only the view model field is set on this dialog.
     */
    private ForgotPasswordDialogFragment injectForgotPasswordDialogFragment(ForgotPasswordDialogFragment instance) {
      ForgotPasswordDialogFragment_MembersInjector.injectForgotPasswordViewModel(instance, getForgotPasswordViewModel());
      return instance;
    }
  }

  /**
   * The reset password dialog receives only its view model and has no base-class fields.
   */
  private final class ResetPasswordComponentImpl implements ResetPasswordComponent {
    /**
     * Kept so each getResetPasswordViewModel call can pass it to the module's provide method.
     */
    private final ResetPasswordModule resetPasswordModule;

    private ResetPasswordComponentImpl(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = resetPasswordModule;
    }

    @Override
    public void inject(ResetPasswordDialogFragment resetPasswordDialogFragment) {
      injectResetPasswordDialogFragment(resetPasswordDialogFragment);
    }

    private ResetPasswordViewModel getResetPasswordViewModel() {
      // Takes only the scheduler and HTTP client, with no user manager, and asks the module again
      // on each call.
      return ResetPasswordModule_ProvideResetPasswordViewModelFactory.provideResetPasswordViewModel(resetPasswordModule, provideSchedulerProvider.get(), provideHttpClientProvider.get());
    }

    /**
     * Sets the single field and returns the same dialog instance.
     */
    private ResetPasswordDialogFragment injectResetPasswordDialogFragment(ResetPasswordDialogFragment instance) {
      ResetPasswordDialogFragment_MembersInjector.injectResetPasswordViewModel(instance, getResetPasswordViewModel());
      return instance;
    }
  }
}
