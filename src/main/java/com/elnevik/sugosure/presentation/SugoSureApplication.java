/*
 * Sets up the process at launch: onCreate initialises the Firebase, Fresco, Crashlytics and
 * analytics SDKs, builds the Dagger ApplicationComponent, injects the user managers and
 * preferences into itself, and registers an AppLifecycleObserver on the process lifecycle. The
 * instance is published through a static field for getInstance. Later it handles logout, the
 * Crashlytics user id, the active-activity name for the observer and a lazily made analytics
 * tracker.
 */
package com.elnevik.sugosure.presentation;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.component.ApplicationComponent;
import com.elnevik.sugosure.di.component.DaggerApplicationComponent;
import com.elnevik.sugosure.di.module.ApplicationModule;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

public class SugoSureApplication extends Application {
    private static final String TAG = "SugoSure";
    private static final Boolean D = true;

    private final Object mLock = new Object();

    @Inject
    UserManager mUserManager;
    @Inject
    UserDataManager mUserDataManager;

    @Inject
    SugoSurePref sugoSurePref;

    private ApplicationComponent mApplicationComponent;
    private static SugoSureApplication singleton;

    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    private AppLifecycleObserver appLifecycleObserver;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrashlytics mCrashlytics;


    public static SugoSureApplication getInstance() {
        return singleton;
    }

    /**
     * Called after Constructor
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // This runs before the component exists, so initializeSDKs cannot use any injected field.
        initializeSDKs();

        // getInstance returns null until this block has run.
        synchronized (mLock) {
            singleton = this;

            //Initialise injector
            mApplicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
            // Fills mUserManager, mUserDataManager and sugoSurePref, which logout needs.
            mApplicationComponent.inject(this);
        }
        appLifecycleObserver = new AppLifecycleObserver(getApplicationContext());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);

        // sAnalytics must be set before getDefaultTracker is first called, because the tracker is
        // created from it.
        sAnalytics = GoogleAnalytics.getInstance(this);
    }


    private void initializeSDKs() {
        ButterKnife.setDebug(true);

        /* Firebase */
        FirebaseApp.initializeApp(this);

        /* Initialize Image loading library to enable downsampling. */
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this, config);

        /* Firebase Crashlytics */
        mCrashlytics = FirebaseCrashlytics.getInstance();

        /* Firebase Analytics */
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        /* Keep GoogleAnalytics opt-out disabled. */
        GoogleAnalytics.getInstance(this).setAppOptOut(false);

    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Clears the stored user data, deletes the user, nulls the profile image path and URL, the
     * user type and the API URL preferences, and blanks the Crashlytics user id. It relies on
     * onCreate having injected the fields.
     */
    public void logout() {
        mUserDataManager.clear();
        mUserManager.deleteUser();
        sugoSurePref.setProfileImageLocalPath(null);
        sugoSurePref.setProfileImageUrl(null);
        sugoSurePref.setUserType(null);
        sugoSurePref.setApiUrl(null);

        FirebaseCrashlytics.getInstance().setUserId("");
    }


    /**
     * The observer reports this name on the next foreground start and then forgets it.
     */
    public void setActiveActivityTagName(String className){
        appLifecycleObserver.setActiveActivity(className);
    }

    public void setFirebaseUserId(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    /**
     * Builds the tracker from the global_tracker XML config on the first call and returns the same
     * one afterwards. Being synchronized keeps two threads from each creating one.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }

}
