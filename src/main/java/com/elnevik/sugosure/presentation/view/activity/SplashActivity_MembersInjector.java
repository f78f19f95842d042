/*
 * Fills a SplashActivity's injected fields from four providers. It first sets the BaseActivity
 * fields (navigator, scheduler, preferences) through BaseActivity_MembersInjector, then the
 * activity's own userManager and sugoSurePref. The static create factory and the per-field setters
 * let a component build the injector or set single fields directly.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector
        implements MembersInjector<SplashActivity> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BaseSchedulerProvider> schedulerProvider;
    private final Provider<SugoSurePref> sugoSurePrefProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Providers are stored unresolved; each get() call happens only at injection time.
     */
    public SplashActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider, Provider<UserManager> userManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.sugoSurePrefProvider = sugoSurePrefProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider, Provider<UserManager> userManagerProvider) {
        return new SplashActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, userManagerProvider);
    }

    /**
     * Writes the package-private field directly, so the field must stay non-private in
     * SplashActivity.
     */
    public static void injectSugoSurePref(SplashActivity activity, SugoSurePref sugoSurePref) {
        activity.sugoSurePref = sugoSurePref;
    }

    public static void injectUserManager(SplashActivity activity, UserManager userManager) {
        activity.userManager = userManager;
    }

    @Override
    public void injectMembers(SplashActivity activity) {
        // Base-class fields are set before the subclass fields; the preference provider is asked
        // twice, once for each preference field.
        BaseActivity_MembersInjector.injectNavigator(activity, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectScheduler(activity, this.schedulerProvider.get());
        BaseActivity_MembersInjector.injectSugoSurePref(activity, this.sugoSurePrefProvider.get());
        injectUserManager(activity, this.userManagerProvider.get());
        injectSugoSurePref(activity, this.sugoSurePrefProvider.get());
    }
}
