/*
 * Declares the app-wide Dagger bindings: the application object and its Context, Gson, a scheduler
 * provider, shared preferences wrapped in SugoSurePref, an HTTP client, two named UserStore
 * instances combined into one UserManager, and the analytics and navigation objects. Bindings
 * chain through their parameters. Requesting HttpClient pulls in SugoSurePref, which needs
 * SharedPreferences, which needs the Context, and that Context is the same application object
 * passed to the constructor. Methods marked @Singleton give one instance per singleton-scoped
 * component, while the unscoped ones run again on every request.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.SugoSureHttpClient;
import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.manager.UserStore;
import com.elnevik.sugosure.data.manager.impl.UserDiskStoreImpl;
import com.elnevik.sugosure.data.manager.impl.UserManagerImpl;
import com.elnevik.sugosure.data.manager.impl.UserMemStoreImpl;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.data.pref.impl.SugoSureSharedPref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.scheduler.SchedulerProvider;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;
import com.elnevik.sugosure.viewmodel.impl.NavigationViewModelImpl;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private final SugoSureApplication mApplication;
    /**
     * Lazily filled by provideSharedPreferences and kept on the module. A repeated call on the
     * same module instance returns the first SharedPreferences object instead of looking it up
     * again.
     */
    private SharedPreferences mPrefs;

    public ApplicationModule(SugoSureApplication application) { mApplication = application; }

    @Singleton
    @Provides
    SugoSureApplication provideApplication() { return mApplication; }

    @Singleton
    @Provides
    Gson provideGson() { return GsonUtil.getGson(); }

    @Singleton
    @Provides
    BaseSchedulerProvider provideScheduler() {
        return SchedulerProvider.getInstance();
    }

    @Singleton
    @Provides
    HttpClient provideHttpClient(SugoSurePref sugoSurePref, UserManager userManagerImpl) {
        return new SugoSureHttpClient(sugoSurePref, userManagerImpl);
    }

    @Singleton
    @Provides
    SharedPreferences provideSharedPreferences(Context application) {
        // The preferences file is named after the package name. The explicit null check turns a
        // missing name into a NullPointerException with a clear message before any lookup is
        // attempted.
        if (mPrefs == null) {
            String prefKey = application.getPackageName();
            if (prefKey == null) {
                throw new NullPointerException("Prefs key may not be null");
            }
            // MODE_PRIVATE keeps the file readable only by this app.
            mPrefs = application.getSharedPreferences(prefKey, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    @Singleton
    @Provides
    SugoSurePref provideSugoSureSharedPref(SharedPreferences prefs) {
        return new SugoSureSharedPref(prefs);
    }

    @Provides @Named("diskStore") @Singleton
    UserStore provideUserDiskStore(UserDataManager userDataManager) { return new UserDiskStoreImpl(userDataManager); }

    @Provides @Named("memStore") @Singleton
    UserStore provideUserMemStore() { return new UserMemStoreImpl(); }

    /**
     * The disk store is passed first and the memory store second. Swapping the qualifiers would
     * swap the roles UserManagerImpl receives.
     */
    @Provides @Singleton
    UserManager provideUserManagerImpl(@Named("diskStore") UserStore userDiskStore, @Named("memStore") UserStore userMemStore) {
        return new UserManagerImpl(userDiskStore, userMemStore);
    }

    /**
     * This binding has no scope, so each injection builds a fresh NavigationViewModelImpl. The
     * scheduler provider and UserManager it receives are the shared singletons.
     */
    @Provides
    NavigationViewModel provideNavigationViewModel (BaseSchedulerProvider schedulerProvider, UserManager userManagerImpl) {
        return new NavigationViewModelImpl(schedulerProvider, userManagerImpl);
    }

    @Provides
    RxBus provideRxBus() {
        return RxBus.create();
    }

    /**
     * Reads the tracker through the static SugoSureApplication.getInstance() rather than
     * mApplication. Because it is unscoped, getDefaultTracker() is called on every request.
     */
    @Provides
    Tracker provideTracker() {
        return SugoSureApplication.getInstance().getDefaultTracker();
    }

    @Provides
    AnalyticsTracker provideAnalyticsTracker(Tracker tracker, SugoSurePref sugoSurePref) {
        return new AnalyticsTracker(tracker, sugoSurePref);
    }

    /**
     * Returns the application itself typed as Context. provideSharedPreferences depends on this
     * binding.
     */
    @Provides @Singleton
    Context provideApplicationContext(SugoSureApplication sugoSureApplication) { return sugoSureApplication; }
}
