/*
 * Fills a WebviewActivity's injected fields from three providers. It first sets the navigator,
 * scheduler and preferences on BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own mSugoSurePref. The same preference provider supplies both the base-class field
 * and mSugoSurePref.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebviewActivity_MembersInjector
        implements MembersInjector<WebviewActivity> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BaseSchedulerProvider> schedulerProvider;
    private final Provider<SugoSurePref> sugoSurePrefProvider;

    /**
     * Keeps the providers unresolved until injectMembers calls get().
     */
    public WebviewActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.sugoSurePrefProvider = sugoSurePrefProvider;
    }

    public static MembersInjector<WebviewActivity> create(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider) {
        return new WebviewActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider);
    }

    /**
     * Assigns the package-private field directly, so mSugoSurePref must not become private.
     */
    public static void injectMSugoSurePref(WebviewActivity activity, SugoSurePref sugoSurePref) {
        activity.mSugoSurePref = sugoSurePref;
    }

    @Override
    public void injectMembers(WebviewActivity activity) {
        // Base-class fields are set first, then the subclass field; get() is called separately for
        // each of the two preference fields.
        BaseActivity_MembersInjector.injectNavigator(activity, this.navigatorProvider.get());
        BaseActivity_MembersInjector.injectScheduler(activity, this.schedulerProvider.get());
        BaseActivity_MembersInjector.injectSugoSurePref(activity, this.sugoSurePrefProvider.get());
        injectMSugoSurePref(activity, this.sugoSurePrefProvider.get());
    }
}
