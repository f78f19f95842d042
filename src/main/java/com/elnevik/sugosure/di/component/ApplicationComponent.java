/*
 * Root Dagger graph of the app, built from ApplicationModule and DataModule. It fills the @Inject
 * members of the application, the splash and webview screens, a set of dialog fragments, one
 * trends fragment and the messaging service directly, so those classes can use only bindings from
 * these two modules. Every other screen goes through a plus factory method. Each plus call takes a
 * feature module instance and returns a new child graph that sees every binding here as well as
 * its own module's. Bindings in a child graph are never visible to this graph or to sibling
 * graphs.
 */
package com.elnevik.sugosure.di.component;

import android.content.Context;

import com.elnevik.sugosure.di.module.ApplicationModule;
import com.elnevik.sugosure.di.module.CareTeamModule;
import com.elnevik.sugosure.di.module.ChangePasswordModule;
import com.elnevik.sugosure.di.module.ChatModule;
import com.elnevik.sugosure.di.module.ContactUsModule;
import com.elnevik.sugosure.di.module.DataModule;
import com.elnevik.sugosure.di.module.DetailsActivityModule;
import com.elnevik.sugosure.di.module.DetailsBgControlModule;
import com.elnevik.sugosure.di.module.DetailsWeightModule;
import com.elnevik.sugosure.di.module.DiaryAllModule;
import com.elnevik.sugosure.di.module.DiaryBpModule;
import com.elnevik.sugosure.di.module.DiaryEntryModule;
import com.elnevik.sugosure.di.module.DiaryMealsModule;
import com.elnevik.sugosure.di.module.DiaryModule;
import com.elnevik.sugosure.di.module.ForgotPasswordModule;
import com.elnevik.sugosure.di.module.HomeModule;
import com.elnevik.sugosure.di.module.LogBgReadingModule;
import com.elnevik.sugosure.di.module.LogBpWeightModule;
import com.elnevik.sugosure.di.module.LogDiaryModule;
import com.elnevik.sugosure.di.module.LogExerciseModule;
import com.elnevik.sugosure.di.module.LogMealsModule;
import com.elnevik.sugosure.di.module.LoginModule;
import com.elnevik.sugosure.di.module.MainModule;
import com.elnevik.sugosure.di.module.MaterialsModule;
import com.elnevik.sugosure.di.module.MedicationsModule;
import com.elnevik.sugosure.di.module.ProfileModule;
import com.elnevik.sugosure.di.module.ResetPasswordModule;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.di.module.TrendsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MaterialsSubFragment;
import com.elnevik.sugosure.presentation.view.activity.SplashActivity;
import com.elnevik.sugosure.presentation.view.activity.WebviewActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.AddFavouritesDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.BgReclassificationDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.DatePickerDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterPortionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogBgReadingDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogNoReadingGlucometerDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogoutDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.MaterialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGFragment;
import com.elnevik.sugosure.presentation.view.fragment.webview.WebviewFragment;
import com.elnevik.sugosure.service.MyFirebaseMessagingService;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings in the two modules are created once for this component instance and
 * reused for each injection and each child graph made from it.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class,
        DataModule.class})
public interface ApplicationComponent {

    // Members injection sets @Inject fields and methods on the instance passed in; it does not
    // create that instance, so the caller passes an existing object.
    void inject(SugoSureApplication mApp);

    // Injected from the root, so the splash screen can use only bindings from ApplicationModule
    // and DataModule.
    void inject(SplashActivity splashActivity);

    void inject(EnterPortionDialogFragment enterPortionDialogFragment);

    void inject(MaterialsSubFragment materialsSubFragment);

    // The webview activity and the webview fragment are both injected here, so they get the same
    // singleton instances.
    void inject(WebviewActivity webviewActivity);

    void inject(WebviewFragment webviewFragment);

    void inject(DatePickerDialogFragment datePickerDialogFragment);

    // This is the log-package dialog. The dialog-package class with the same simple name is
    // injected by LogBgReadingComponent instead.
    void inject(LogBgReadingDialogFragment logBgReadingDialogFragment);

    void inject(LogResponseDialogFragment logResponseDialogFragment);

    void inject(LogoutDialogFragment logoutDialogFragment);

    void inject(InvalidCredentialsDialogFragment invalidCredentialsDialogFragment);

    void inject(MaterialsDialogFragment materialsDialogFragment);

    void inject(AddFavouritesDialogFragment addFavouritesDialogFragment);

    void inject(TrendsBGFragment trendsBGFragment);

    // The messaging service is injected by the root like the screens above, so it sees only
    // singleton and unscoped bindings.
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    void inject(EnterWeightDialogFragment enterWeightDialogFragment);

    void inject(LogNoReadingGlucometerDialogFragment logNoReadingGlucometerDialogFragment);

    void inject(BgReclassificationDialogFragment bgReclassificationDialogFragment);

    //Exposed to sub-graphs.
    Context getApplicationContext();
    // Returns the application instance bound in this graph. Child graphs inherit it whether or not
    // it is listed here.
    SugoSureApplication getApplication();

    // sub-components...
    LoginComponent plus(LoginModule loginModule);

    // Each plus call builds a new child graph. Its scoped bindings are cached only inside that
    // child, so a second call yields fresh instances.
    DiaryComponent plus(DiaryModule diaryModule);

    DiaryAllComponent plus(DiaryAllModule diaryAllModule);

    DiaryBpComponent plus(DiaryBpModule diaryBpModule);

    DiaryEntryComponent plus(DiaryEntryModule diaryEntryModule);

    DiaryMealsComponent plus(DiaryMealsModule diaryMealsModule);

    ForgotPasswordComponent plus(ForgotPasswordModule forgotPasswordModule);

    ResetPasswordComponent plus(ResetPasswordModule resetPasswordModule);

    // This factory takes a LogExerciseModule but returns LogActivityComponent, which matches the
    // module list declared on that subcomponent.
    LogActivityComponent plus(LogExerciseModule logActivityModule);

    LogBgReadingComponent plus(LogBgReadingModule logBgReadingModule);

    LogDiaryComponent plus(LogDiaryModule logDiaryModule);

    LogMealsComponent plus(LogMealsModule logMealsModule);

    TrendsComponent plus(TrendsModule trendsModule);

    DetailsActivityComponent plus(DetailsActivityModule detailsActivityModule);

    DetailsBgControlComponent plus(DetailsBgControlModule detailsBgControlModule);

    DetailsWeightComponent plus(DetailsWeightModule detailsWeightModule);

    ProfileComponent plus(ProfileModule profileModule);

    ContactUsComponent plus(ContactUsModule contactUsModule);

    ChangePasswordComponent plus(ChangePasswordModule changePasswordModule);

    // LogBpWeightModule produces BpWeightComponent, which injects LogBpWeightDialogFragment.
    BpWeightComponent plus(LogBpWeightModule logBpWeightModule);

    CareTeamComponent plus(CareTeamModule careTeamModule);

    MedicationsComponent plus(MedicationsModule medicationsModule);

    MaterialsComponent plus(MaterialsModule materialsModule);

    SettingsComponent plus(SettingsModule settingsModule);

    // This is the only factory that takes two modules. HomeComponent declares both HomeModule and
    // SettingsModule, so the caller must pass an instance of each. SettingsModule is also the sole
    // module of SettingsComponent.
    HomeComponent plus(HomeModule homeModule, SettingsModule settingsModule);

    MainComponent plus(MainModule mainModule);

    // Returns ChatComponent, whose only target is MessagesActivity, so chat bindings stay out of
    // the root graph.
    ChatComponent plus(ChatModule chatModule);
}
