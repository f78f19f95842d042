/*
 * MainActivity is the signed-in home screen: a three-page pager (trends at 0, today at 1, diary at
 * 2), a bottom bar and a side drawer that opens the other screens. onBindData starts the work, and
 * getPatientSummary builds the pager once the landing summary arrives, opens one realtime chat
 * connection that reloads the unread-message badge, and fetches settings that later gate the step
 * upload. Step history is read from the Fitness API, grouped into 15 daily counts and uploaded. A
 * profile picture chosen by camera or gallery is cropped and stored. Activity results are
 * re-posted as SendIntentEvent, and a ScrollToPageEvent handler routes named pages to tabs or
 * screens. Shared state such as landingPageResponse, mPhotoFile and the permission flags links
 * calls that happen at different times, so the order in which they run matters.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.AddFavouritesEvent;
import com.elnevik.sugosure.data.event.AppEntersForegroundEvent;
import com.elnevik.sugosure.data.event.CanScrollViewPagerEvent;
import com.elnevik.sugosure.data.event.CancelMealDialogEvent;
import com.elnevik.sugosure.data.event.CheckGoogleFitEvent;
import com.elnevik.sugosure.data.event.ClearMessageColourEvent;
import com.elnevik.sugosure.data.event.DiaryEvent;
import com.elnevik.sugosure.data.event.DiaryTabVisibleEvent;
import com.elnevik.sugosure.data.event.DownloadProfileImageEvent;
import com.elnevik.sugosure.data.event.HomeActivitySelectedEvent;
import com.elnevik.sugosure.data.event.HomeBgSelectedEvent;
import com.elnevik.sugosure.data.event.HomeTabVisibleEvent;
import com.elnevik.sugosure.data.event.HomeWeightSelectedEvent;
import com.elnevik.sugosure.data.event.InstantLogoutEvent;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.LogDrawerOpenedEvent;
import com.elnevik.sugosure.data.event.LogoutEvent;
import com.elnevik.sugosure.data.event.NewTrendsActivitySelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsBgSelectedEvent;
import com.elnevik.sugosure.data.event.NewTrendsWeightSelectedEvent;
import com.elnevik.sugosure.data.event.NotificationReadEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.event.SendIntentEvent;
import com.elnevik.sugosure.data.event.SignInGoogleFitEvent;
import com.elnevik.sugosure.data.event.TimeChangeEvent;
import com.elnevik.sugosure.data.event.TrendsTabVisibleEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.http.response.Messagedetail;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.authentication.LogoutRequest;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.basic.profile.BaseProfileResponse;
import com.elnevik.sugosure.data.model.corepatient.settings.LandingPageResponse;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Other;
import com.elnevik.sugosure.data.model.log.ActivityRequest;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.elnevik.sugosure.data.model.messages.MessagesUpdateRequest;
import com.elnevik.sugosure.data.model.notifications.ReadNotificationRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.MainModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryFragment;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeFragment;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.AddFavouritesDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.ChooseCameraGalleryDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogoutDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.SignInGoogleFitDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.SignInGoogleFitSuccessfulDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsMainFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightMainFragment;
import com.elnevik.sugosure.presentation.view.widget.CustomViewPager;
import com.elnevik.sugosure.util.BitmapUtils;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.MainViewModel;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for live step data points and as the callback of the camera/gallery chooser
 * dialog; choiceSelected is where the profile-photo flow starts.
 */
@SuppressWarnings({"WeakerAccess"})
public class MainActivity extends BaseNavigationActivity implements OnDataPointListener, ChooseCameraGalleryDialogFragment.ChoiceCallback {

    private static final String TAG = MainActivity.class.getSimpleName();
    // Every extra and saved-state key is prefixed with the fully qualified class name, so these
    // keys cannot clash with other keys in the same Intent or Bundle.
    private static final String EXTRA_PREFIX = MainActivity.class.getName() + ".";
    // Set by exit() and read by checkExitOrLogout when the activity is created.
    private static final String EXTRA_EXIT = EXTRA_PREFIX + "EXTRA_EXIT";
    // Bundle key for the camera output path, so a camera result that arrives after the activity
    // was recreated can still find its file.
    private static final String STATE_PHOTO_PATH = EXTRA_PREFIX + "STATE_PHOTO_PATH";
    // Set by logout() on the LoginActivity intent; if MainActivity itself receives it,
    // checkExitOrLogout opens the splash screen and finishes the task's activities.
    public static final String EXTRA_LOGOUT = EXTRA_PREFIX + "EXTRA_LOGOUT";

    // Badge container, visible only while the stored unread count is above zero (see
    // callMessagesAPI and onResume).
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;

    @BindView(R.id.hamburger_iv)
    ImageView hamburgerIv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.profile_picture_iv)
    SimpleDraweeView profilePictureIv;
    @BindView(R.id.profile_name_tv)
    TextView profileNameTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.chat_iv)
    ImageView chatIv;

    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;

    // Drawer entries; onBindData gives each one a click listener that starts its screen, closes
    // the drawer and sends a "Menu" analytics action.
    @BindView(R.id.nav_profile)
    TextView navProfileTv;
    @BindView(R.id.nav_care_team)
    TextView navCareTeamTv;
    @BindView(R.id.nav_medications)
    TextView navMedicationsTv;
    @BindView(R.id.nav_materials)
    TextView navMaterialsTv;
    @BindView(R.id.nav_monitoring)
    TextView navMonitoringTv;
    @BindView(R.id.nav_lifestyle)
    TextView navLifestyleTv;
    @BindView(R.id.nav_settings)
    TextView navSettingsTv;
    @BindView(R.id.nav_contact_us)
    TextView navContactUsTv;
    @BindView(R.id.nav_about)
    TextView navAboutTv;
    @BindView(R.id.nav_logout)
    TextView navLogoutTv;

    // Menu item indices are treated as matching pager positions: onPageSelected checks
    // getItem(position) for pages 0, 1 and 2.
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.main_rl)
    RelativeLayout rootView;
    // The pager's swiping is switched on and off through setCanScroll, by page changes, back
    // presses, CanScrollViewPagerEvent and LogDrawerOpenedEvent.
    @BindView(R.id.main_viewpager)
    CustomViewPager viewPager;

    // Filled by onInject; the fields below are not usable until injection has run.
    @SuppressWarnings("WeakerAccess")
    @Inject HttpClient httpClient;
    @SuppressWarnings("WeakerAccess")
    @Inject MainViewModel mainViewModel;
    @Inject
    NavigationViewModel navigationViewModel;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    UserManager userManager;

    @Inject
    RxBus rxBus;

    // Kept only so onDestroy can dispose the landing-summary request if it is still running.
    private Disposable getPatientSummaryDisposable;
    // Null until the first successful summary. MainPagerAdapter page 1 and the monitoring drawer
    // entry both read it.
    private LandingPageResponse landingPageResponse;
    // Assigned from subscribePrivate, and used in that subscription's success callback to bind the
    // notification event.
    private PrivateChannel channel;

    // Only ever decremented, by NotificationReadEvent, and clamped so it never drops below zero.
    private int numberOfPushNotifications;

    // Created and registered in onStart, unregistered in onStop, so time ticks are received only
    // while the activity is started.
    private BroadcastReceiver timeChangeBroadcastReceiver;

    // Stays null until the first successful summary; getPatientSummary uses null to mean "build
    // the pager" and non-null to mean "refresh the today page".
    private MainPagerAdapter mainPagerAdapter;
    // Filled after each summary by getSettings; readDataFromGoogleFit reads its primary-phone flag
    // to decide whether steps are read at all.
    private BaseSettingsResponse baseSettingsResponse;

    // Built only in the CheckGoogleFitEvent handler, which getPatientSummary triggers, and passed
    // to the permission request in the SignInGoogleFitEvent handler.
    private FitnessOptions fitnessOptions;

    // Package looked up by isGoogleFitInstalled.
    private String GOOGLE_FIT_PACKAGE_NAME = "com.google.android.apps.fitness";
    private Integer patientID;
    private Pusher pusher;
    // These two flags remember which picker asked for a runtime permission, so
    // onRequestPermissionsResult launches that picker once the permission is granted.
    private boolean isGrantCamera = false;
    private boolean isGrantGallery = false;
    // Target file for the full-size camera photo. It is written to saved state and restored in
    // onCreate, because the camera result is handled through SendIntentEvent, possibly after
    // recreation.
    private File mPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app can run while this activity is destroyed, so the pending photo path is
        // rebuilt from saved state before any result is delivered.
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PHOTO_PATH) != null) {
            mPhotoFile = new File(savedInstanceState.getString(STATE_PHOTO_PATH));
        }

        Intent intent = getIntent();
        if (intent != null) {
            // An alert response passed in the launch intent can carry a redirect target and a
            // notification id; each one is acted on separately.
            BasePostResponse basePostResponse = intent.getParcelableExtra(EXTRA_ALERT);
            if (basePostResponse != null) {
                if (basePostResponse.getAction() != null &&
                        basePostResponse.getAction().getRedirectto() != null) {
                    String redirectto = basePostResponse.getAction().getRedirectto();
                    // Posts the same ScrollToPageEvent that onMessageEvent(ScrollToPageEvent)
                    // switches on, so a notification's redirect value picks the page or screen.
                    EventBus.getDefault().post(new ScrollToPageEvent(redirectto));
                }
            }
            if (basePostResponse != null) {
                if (basePostResponse.getNotificationid() != null) {
                    // Asks for the notification to be marked read; the NotificationReadEvent
                    // handler sends the request and lowers numberOfPushNotifications.
                    EventBus.getDefault().post(new NotificationReadEvent(basePostResponse.getNotificationid()));
                }
            }
        }
        // Runs last, after the alert extras have been posted; its boolean result is not used here.
        checkExitOrLogout(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera file is saved; without one no key is written, and onCreate then
        // leaves mPhotoFile null.
        if (mPhotoFile != null) {
            outState.putString(STATE_PHOTO_PATH, mPhotoFile.getAbsolutePath());
        }
    }

    @Override
    public void onDataPoint(DataPoint dataPoint) {
        // Reads the step field of a live data point as an int, widened to long, and only logs it.
        long temp = dataPoint.getValue(Field.FIELD_STEPS).asInt();
        Log.i(TAG, "Total steps walked: " + temp);
    }

    // Returns true when the activity is finishing. Example: EXTRA_LOGOUT=true starts the splash
    // screen and then finishes the affinity; EXTRA_EXIT=true finishes without starting anything;
    // with neither flag it returns false.
    private boolean checkExitOrLogout(Intent intent) {
        boolean doExit = intent.getBooleanExtra(EXTRA_EXIT, false);
        boolean isLogout = intent.getBooleanExtra(EXTRA_LOGOUT, false);
        if (isLogout) {
            Intent splash = SplashActivity.getCallingIntent(this);
            startActivity(splash);
        }
        if (doExit || isLogout) {
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity, so back cannot return to them.
            ActivityCompat.finishAffinity(this);
            return true;
        }
        return false;
    }

    @Override
    protected ViewModel getViewModel() {
        return mainViewModel;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected View getRootView() {
        // Root layout handed to the base class, bound from main_rl.
        return rootView;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onBindView() {
        super.onBindView();
        // A profile-picture tap opens the camera/gallery chooser. onBindData disables this view
        // for superusers, so they cannot start the chooser.
        profilePictureIv.setOnClickListener(v -> {
            displayGalleryCameraSelectionDialog();
        });
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float v) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

                analyticsTracker.sendScreenEvent("Menu");
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Sends the screen name for the tab shown once the drawer closes: 0 gives "Last 2
                // weeks", 1 gives "Today", 2 gives "Diary"; any other index sends nothing.
                int currentTab = viewPager.getCurrentItem();
                switch (currentTab) {
                    case 0:
                        analyticsTracker.sendScreenEvent("Last 2 weeks");
                        break;
                    case 1:
                        analyticsTracker.sendScreenEvent("Today");
                        break;
                    case 2:
                        analyticsTracker.sendScreenEvent("Diary");
                        break;
                }

            }

            @Override
            public void onDrawerStateChanged(int i) {
            }
        });
    }

    @Override
    protected void onBindData(View rootView) {

        // Any exception here is swallowed, including the NoSuchElementException that RxJava's
        // blockingFirst throws when the user stream completes empty. In that case user-type setup
        // is skipped and the rest of the binding goes on.
        try {
            if (sugoSurePref != null && sugoSurePref.getUserType() != null) {
                // Only "trial" users, matched case-insensitively, get their patient id set as the
                // analytics user id; every other user type opts the app out of Google Analytics.
                if (sugoSurePref.getUserType().equalsIgnoreCase("trial")) {
                    patientID = userManager.getCurrentUser().blockingFirst().getPatientID();
                    analyticsTracker.setUserID(String.valueOf(patientID));
                } else {
                    GoogleAnalytics.getInstance(this).setAppOptOut(true);
                }
                if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
                    profilePictureIv.setEnabled(false);
                }
            }
        } catch (Exception e) {

        }
        if (profilePictureIv != null) {
            // Shows the last stored profile image URL right away, which may be a local cropped
            // image saved by the SendIntentEvent handler; a null or empty value leaves the view
            // unchanged.
            if (sugoSurePref.getProfileImageUrl() != null && !sugoSurePref.getProfileImageUrl().isEmpty()) {
                profilePictureIv.setImageRequest(ImageRequest.fromUri(sugoSurePref.getProfileImageUrl()));
            }


        }

        final FragmentManager fm = getSupportFragmentManager();


        // Removing existing listeners first means binding again does not stack a second page
        // listener that would repeat every title and analytics update.
        viewPager.clearOnPageChangeListeners();


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Each page sets its title, ticks the bottom item with the same index and
                // re-enables swiping. Pages 0 and 1 then look at the children of visible top-level
                // fragments to reset the toolbar or back out of a detailed trends screen.
                switch (position) {
                    case 0:

                        setTitle("Last 2 Weeks");
                        bottomNavigationView.getMenu().getItem(0).setChecked(true);
                        viewPager.setCanScroll(true);
                        // For each visible fragment, a child that is a detailed steps, weight or
                        // glucose trends screen triggers onBackPressed and the scan goes on. The
                        // first child of any other type restores the page title and hamburger,
                        // then ends that fragment's scan.
                        List<Fragment> fragmentsTrends = fm.getFragments();
                        for (Fragment fragment : fragmentsTrends) {
                            if (fragment.isVisible()) {
                                FragmentManager childFm = fragment.getChildFragmentManager();
                                List<Fragment> childFragments = childFm.getFragments();
                                for (Fragment childFragment : childFragments) {
                                    if (childFragment instanceof TrendsActivityMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else if (childFragment instanceof TrendsWeightMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else if (childFragment instanceof TrendsBGMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else {
                                        setTitle("Last 2 Weeks");
                                        hamburgerIv.setVisibility(View.VISIBLE);
                                        backIv.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        setTitle("Today");
                        bottomNavigationView.getMenu().getItem(1).setChecked(true);
                        viewPager.setCanScroll(true);
                        List<Fragment> fragmentsHome = fm.getFragments();
                        for (Fragment fragment : fragmentsHome) {
                            if (fragment.isVisible()) {
                                FragmentManager childFm = fragment.getChildFragmentManager();
                                List<Fragment> childFragments = childFm.getFragments();
                                for (Fragment childFragment : childFragments) {
                                    if (childFragment instanceof TrendsActivityMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else if (childFragment instanceof TrendsWeightMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else if (childFragment instanceof TrendsBGMainFragment) {
                                        onBackPressed();
                                        continue;
                                    } else {
                                        setTitle("Today");
                                        hamburgerIv.setVisibility(View.VISIBLE);
                                        backIv.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case 2:
                        setTitle("Diary");
                        bottomNavigationView.getMenu().getItem(2).setChecked(true);
                        viewPager.setCanScroll(true);
                        // The diary page does no child scan; it only announces that it became
                        // visible.
                        EventBus.getDefault().post(new DiaryTabVisibleEvent());
                        break;
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // On this first bind baseSettingsResponse is still null, because settings load only inside
        // the summary callback, so the primary-phone check in readDataFromGoogleFit does not stop
        // this read.
        readDataFromGoogleFit();


        // The pager gets its adapter only inside this call's success path, so until the summary
        // arrives the pager has no pages.
        getPatientSummary();


        // The profile is parsed from raw JSON. The greeting is set only when response and basic
        // are both present and the name view is bound; errors go to Logger.
        mainViewModel.getProfile()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    BaseProfileResponse baseProfileResponse = GsonUtil.getGson().fromJson(jsonObject, BaseProfileResponse.class);
                    if (baseProfileResponse != null && baseProfileResponse.getResponse() != null
                            && baseProfileResponse.getResponse().getBasic() != null) {
                        if (profileNameTv != null) {
                            try {
                                profileNameTv.setText("Hello, " + baseProfileResponse.getResponse().getBasic().getFirstname());
                            } catch (Exception e) {
                                profileNameTv.setText("Hello, " + baseProfileResponse.getResponse().getBasic().getFirstname());
                            }

                        }
                    }
                }, Logger::logException);

        // Fills the unread badge once at bind time; later updates come from realtime channel
        // events and ClearMessageColourEvent.
        callMessagesAPI();

        hamburgerIv.setOnClickListener(v -> {
            // One button both opens and closes the drawer, depending on its current state.
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        });

        backIv.setOnClickListener(view -> {
            onBackPressed();
        });

        chatIv.setOnClickListener(v -> {

            // The analytics label is "Manual" because the user tapped the icon; redirections from
            // ScrollToPageEvent pass true and are labelled "Automatic".
            sendRedirectionEvent(false);

            Intent intent = new Intent(MainActivity.this, MessagesActivity.class);
            intent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);

        });

        navProfileTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Profile");
        });

        navCareTeamTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, CareTeamActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Care Team");
        });

        navMedicationsTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, MedicationsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Medications");
        });

        navMaterialsTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, MaterialsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Materials");
        });

        navLifestyleTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, LifestyleActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Lifestyle");
        });

        navMonitoringTv.setOnClickListener(view -> {
            // The monitoring screen needs the summary's settings. If the summary has not loaded
            // yet, a connectivity toast is shown and nothing opens.
            if (landingPageResponse != null && landingPageResponse.getResponse() != null
                    && landingPageResponse.getResponse().getSettings() != null) {
                Intent intent = new Intent(this, MonitoringActivity.class);
                intent.putExtra("EXTRA_SETTINGS", landingPageResponse.getResponse().getSettings());
                if (landingPageResponse.getResponse().getTrends().getOverview().getOthers() != null) {
                    // Every overview entry labelled HbA1c, matched case-insensitively, writes the
                    // same extra, so when several match the last one's actual value is the one
                    // passed.
                    for (Other other : landingPageResponse.getResponse().getTrends().getOverview().getOthers()) {
                        if (other != null && other.getLabel().equalsIgnoreCase("HbA1c")) {
                            intent.putExtra("EXTRA_LAST_HBA1C", other.getActual());
                        }
                    }
                }
                startActivity(intent);
                overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
                drawer.closeDrawer(GravityCompat.START);
                analyticsTracker.sendUserAction("Menu", "Monitoring");
            } else {
                UIUtil.showToast(this, "Please check your internet connection");
            }
        });

        navSettingsTv.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
            drawer.closeDrawer(GravityCompat.START);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            analyticsTracker.sendUserAction("Menu", "Settings");
        });

        navContactUsTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, ContactUsActivity.class);
            startActivity(intent);
            drawer.closeDrawer(GravityCompat.START);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            analyticsTracker.sendUserAction("Menu", "Contact Us");
        });

        navAboutTv.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(intent);
            drawer.closeDrawer(GravityCompat.START);
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
            analyticsTracker.sendUserAction("Menu", "About");
        });

        navLogoutTv.setOnClickListener(view -> {
            // Only shows the confirmation dialog; this listener itself does not log out.
            LogoutDialogFragment.newInstance().show(getSupportFragmentManager(), "Logout");
            drawer.closeDrawer(GravityCompat.START);
            analyticsTracker.sendUserAction("Menu", "Logout");
        });


        // A null tint list makes the bottom bar draw its icons in their own colours instead of a
        // tint.
        bottomNavigationView.setItemIconTintList(null);

        Log.w("MESSAGE COUNT", "" + sugoSurePref.getMessagesCount());

        try {
            // Reads the patient id again for later use; if the user stream emits nothing, the
            // NoSuchElementException is caught and patientID keeps its earlier value.
            patientID = userManager.getCurrentUser().blockingFirst().getPatientID();
        } catch (NoSuchElementException e) {

        }

    }

    // Labels a move into messaging with the current tab. Example: on page 1 with isAutomatic=true
    // it sends ("Today", "Messaging", "Automatic"); page indices other than 0 to 2 send nothing.
    public void sendRedirectionEvent(boolean isAutomatic) {
        int currentTab = viewPager.getCurrentItem();
        switch (currentTab) {
            case 0:
                analyticsTracker.sendUserActionWithLabel("Last 2 weeks", "Messaging", isAutomatic ? "Automatic" : "Manual");
                break;
            case 1:
                analyticsTracker.sendUserActionWithLabel("Today", "Messaging", isAutomatic ? "Automatic" : "Manual");
                break;
            case 2:
                analyticsTracker.sendUserActionWithLabel("Diary", "Messaging", isAutomatic ? "Automatic" : "Manual");
                break;
        }
    }

    public void subscribe() {
        // Subscribes the last signed-in account to cumulative step recording. On success the today
        // page is asked to refresh through RefreshHomeEvent; on failure the exception is only
        // logged.
        Fitness.getRecordingClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Log.i(TAG, "Successfully subscribed!");
                                    EventBus.getDefault().post(new RefreshHomeEvent());
                                } else {
                                    Log.w(TAG, "There was a problem subscribing.", task.getException());
                                }
                            }
                        });
    }

    // A total above zero shows the badge and stores the count. Zero or less hides the badge and
    // stores 0. A missing total changes nothing. onResume later redraws the badge from the stored
    // count.
    private void callMessagesAPI() {
        mainViewModel.getMessages()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(messageBaseResponse -> {
                    if (messageBaseResponse != null
                            && messageBaseResponse.getResponse() != null
                            && messageBaseResponse.getResponse().getCountTotal() != null) {
                        if (messageBaseResponse.getResponse().getCountTotal() > 0) {
                            unreadMessagesRl.setVisibility(View.VISIBLE);
                            unreadMessagesTv.setText(String.valueOf(messageBaseResponse.getResponse().getCountTotal()));
                            sugoSurePref.setMessagesCount(messageBaseResponse.getResponse().getCountTotal());
                        } else {
                            unreadMessagesRl.setVisibility(View.GONE);
                            sugoSurePref.setMessagesCount(0);
                        }
                    }
                }, Logger::logException);
    }


    private void getPatientSummary() {
        // The subscription is kept so onDestroy can dispose it. This method runs at bind time and
        // again after each successful step upload.
        getPatientSummaryDisposable = mainViewModel.getPatientSummary()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    landingPageResponse = GsonUtil.getGson().fromJson(jsonObject, LandingPageResponse.class);
                    // A reply without a response object is treated as a message: it is parsed
                    // again as BasePostResponse, shown in a dialog tagged "Session_Expired", and
                    // none of the later setup runs.
                    if (landingPageResponse.getResponse() == null) {
                        BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class);
                        LogResponseDialogFragment.newInstance(basePostResponse, false)
                                .show(getSupportFragmentManager(), "Session_Expired");
                        return;
                    }
                    // The CheckGoogleFitEvent handler builds fitnessOptions, so the sign-in
                    // permission request sent later by SignInGoogleFitEvent depends on this post
                    // having run.
                    EventBus.getDefault().post(new CheckGoogleFitEvent());

                    final String chatchannel = landingPageResponse.getResponse().getChatchannel();

                    // The channel name is saved in preferences as well as captured in the final
                    // local used by the connection listener below.
                    sugoSurePref.setChatChannel(chatchannel);


                    // Only the first successful summary opens the realtime connection; later
                    // summaries, such as those after a step upload, leave the existing connection
                    // alone.
                    if (pusher == null) {
                        HashMap<String, String> headers = new HashMap<>();
                        // Private-channel auth sends the session token as a Bearer header to the
                        // API base plus "broadcasting/auth"; a non-empty stored API URL replaces
                        // the built-in default base.
                        headers.put("Authorization",
                                "Bearer " + userManager.getCurrentUser().blockingFirst().getSessiontoken());
                        String url = "https://app.clinic-portal.example/";
                        if (sugoSurePref.getApiUrl() != null && !sugoSurePref.getApiUrl().isEmpty()) {
                            url = sugoSurePref.getApiUrl();
                        }
                        HttpAuthorizer authorizer = new HttpAuthorizer(url + "broadcasting/auth");
                        authorizer.setHeaders(headers);
                        PusherOptions options = new PusherOptions().setEncrypted(true).setCluster("ap1")
                                .setAuthorizer(authorizer);

                        // The connection uses the key stored in preferences, with encryption
                        // turned on and the authorizer built above.
                        pusher = new Pusher(sugoSurePref.getPusherKey(), options);
                        pusher.connect(new ConnectionEventListener() {
                            @Override
                            public void onConnectionStateChange(ConnectionStateChange change) {
                                // The state is compared through its string form,
                                // case-insensitively, so this branch runs on each change to the
                                // connected state, reconnects included.
                                if (change.getCurrentState().toString().equalsIgnoreCase("CONNECTED")) {
                                    if (pusher != null && pusher.getConnection() != null
                                            && pusher.getConnection().getSocketId() != null) {

                                        String socketID = pusher.getConnection().getSocketId();
                                        HashMap<String, String> additionalHeaders = new HashMap<>();
                                        additionalHeaders.put("socket_id", socketID);
                                        additionalHeaders.put("channel", chatchannel);
                                        // The socket id of the current connection and the channel
                                        // name go out as auth query parameters, so each
                                        // (re)subscription is authorised for the socket it
                                        // actually uses.
                                        authorizer.setQueryStringParameters(additionalHeaders);

                                        // Unsubscribing first lets the same channel name be
                                        // subscribed again after a reconnect, instead of keeping
                                        // the subscription made for the old socket.
                                        pusher.unsubscribe(chatchannel);
                                        channel = pusher.subscribePrivate(chatchannel, new PrivateChannelEventListener() {
                                            @Override
                                            public void onAuthenticationFailure(String s, Exception e) {
                                                Log.d(TAG, "onAuthenticationFailure() called with: s = [" + s + "], e = [" + e + "]");
                                            }

                                            @Override
                                            public void onSubscriptionSucceeded(String s) {

                                                // The notification event is bound only after the
                                                // subscription succeeds. Each such event reloads the
                                                // unread count, and callMessagesAPI delivers the
                                                // result on the UI scheduler even though this
                                                // callback comes from the connection thread.
                                                channel.bind("Illuminate\\Notifications\\Events\\BroadcastNotificationCreated", new PrivateChannelEventListener() {
                                                    @Override
                                                    public void onAuthenticationFailure(String s, Exception e) {
                                                        Log.d(TAG, "onAuthenticationFailure() called with: s = [" + s + "], e = [" + e + "]");
                                                    }

                                                    @Override
                                                    public void onSubscriptionSucceeded(String s) {
                                                        Log.d(TAG, "onSubscriptionSucceeded() called with: s = [" + s + "]");
                                                    }

                                                    @Override
                                                    public void onEvent(String s, String s1, String s2) {
                                                        // A closing activity does not start another messages
                                                        // request.
                                                        if (!isFinishing()) {
                                                            callMessagesAPI();
                                                        }
                                                        Log.d(TAG, "onEvent() called with: s = [" + s + "], s1 = [" + s1 + "], s2 = [" + s2 + "]");
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onEvent(String channelName, String eventName, String data) {
                                                Log.d(TAG, "onEvent() called with: s = [" + channelName + "], s1 = [" + eventName + "], s2 = [" + data + "]");
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError(String s, String s1, Exception e) {
                                Log.d(TAG, "onError() called with: s = [" + s + "], s1 = [" + s1 + "], e = [" + e + "]");
                            }
                        });
                    }

                    // The adapter is built on the first summary load; later loads ask the today
                    // page to refresh, so the user's tab and nested screens are kept.
                    if (mainPagerAdapter == null) {
                        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
                        viewPager.setAdapter(mainPagerAdapter);
                        // With a limit of 3 and exactly three pages, every page stays alive when
                        // tabs change; the pager opens on the today page.
                        viewPager.setOffscreenPageLimit(3);
                        viewPager.setCurrentItem(1);
                    } else {
                        EventBus.getDefault().post(new RefreshHomeEvent());
                    }
                    getSharedPreferences("STORAGE", Context.MODE_PRIVATE).edit().apply();


                    // This listener is installed again on each successful summary, replacing the
                    // earlier one, and tab taps do nothing until the first summary has loaded.
                    bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.navigation_home:
                                // Re-selecting the home tab pops any nested screen
                                if (viewPager.getCurrentItem() == 1) {
                                    FragmentManager fm = getSupportFragmentManager();
                                    List<Fragment> fragments = fm.getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (fragment.isVisible()) {
                                            FragmentManager childFm = fragment.getChildFragmentManager();
                                            List<Fragment> childFragments = childFm.getFragments();
                                            // Top-level home and trends children are skipped. Each
                                            // other child found while the child manager still has
                                            // back-stack entries queues one pop and resets the
                                            // toolbar to the today state.
                                            for (Fragment childFragment : childFragments) {
                                                if (childFragment instanceof HomeFragment) {
                                                    continue;
                                                } else if (childFragment instanceof TrendsFragment) {
                                                    continue;
                                                } else if (childFm.getBackStackEntryCount() > 0) {
                                                    childFm.popBackStack();
                                                    setTitle("Today");
                                                    EventBus.getDefault().post(new RefreshHomeEvent());
                                                    hamburgerIv.setVisibility(View.VISIBLE);
                                                    backIv.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The page switch and HomeTabVisibleEvent follow whether or not
                                // anything was popped; returning true marks the item as selected.
                                viewPager.setCurrentItem(1);
                                EventBus.getDefault().post(new HomeTabVisibleEvent());
                                return true;
                            case R.id.navigation_diary:
                                viewPager.setCurrentItem(2);
                                // The diary title comes from a string resource, and the diary
                                // never shows the back arrow.
                                toolbarTitle.setText(R.string.main_tab_diary);
                                hamburgerIv.setVisibility(View.VISIBLE);
                                backIv.setVisibility(View.GONE);
                                return true;
                            case R.id.navigation_trends:
                                // Re-selecting the trends tab pops any nested screen
                                if (viewPager.getCurrentItem() == 0) {
                                    FragmentManager fm = getSupportFragmentManager();
                                    List<Fragment> fragments = fm.getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (fragment.isVisible()) {
                                            FragmentManager childFm = fragment.getChildFragmentManager();
                                            List<Fragment> childFragments = childFm.getFragments();
                                            for (Fragment childFragment : childFragments) {
                                                if (childFragment instanceof TrendsFragment) {
                                                    continue;
                                                } else if (childFragment instanceof HomeFragment) {
                                                    continue;
                                                } else if (childFm.getBackStackEntryCount() > 0) {
                                                    childFm.popBackStack();
                                                    setTitle("Last 2 Weeks");
                                                    hamburgerIv.setVisibility(View.VISIBLE);
                                                    backIv.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The same back-out rule as the home case, with the trends title;
                                // this branch does not post RefreshHomeEvent.
                                viewPager.setCurrentItem(0);
                                EventBus.getDefault().post(new TrendsTabVisibleEvent());
                                return true;
                        }
                        // Unknown items return false, so the bottom bar keeps its previous
                        // selection.
                        return false;
                    });


                    // Settings are fetched after every summary and kept in baseSettingsResponse
                    // for later readDataFromGoogleFit calls; errors are only logged.
                    mainViewModel.getSettings().subscribeOn(getIoScheduler())
                            .observeOn(getUiScheduler())
                            .subscribe(jsonElements -> {
                                JsonObject j = jsonElements.getAsJsonObject();
                                baseSettingsResponse = GsonUtil.getGson().fromJson(j, BaseSettingsResponse.class);
                                GsonUtil.getGson().fromJson(j, BaseSettingsResponse.class).getResponse();
                            }, Logger::logException);


                }, Logger::logException);


    }

    public static Intent getCallingIntent(final Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onInject() {

        // Builds a subcomponent from the application component with MainModule and injects this
        // activity's @Inject fields.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new MainModule())
                .inject(this);
    }

    public static void exit(Context context) {
        // Starts MainActivity with EXTRA_EXIT set; when that instance is created,
        // checkExitOrLogout sees the flag and finishes the task's activities.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_EXIT, true);
        context.startActivity(intent);
    }

    public static void logout(Context context) {
        // Cookies are cleared before LoginActivity starts, so web content shown afterwards no
        // longer has the old session's cookies.
        MainActivity.clearCookies(context);

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_LOGOUT, true);
        context.startActivity(intent);
    }

    public static void clearCookies(Context context) {
        // On API 22 and above cookies are removed asynchronously with no callback and then flushed
        // to storage. Older versions remove all cookies and session cookies inside a
        // CookieSyncManager sync cycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.d("Clear Cookies", "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            Log.d("Clear Cookies", "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    @Override
    public void onBackPressed() {
        // Any back press re-enables swiping, even when the back press only pops a nested screen.
        viewPager.setCanScroll(true);
        // On the trends or today page, the first top-level child that is neither TrendsFragment
        // nor HomeFragment, in a child manager that still has back-stack entries, is popped, and
        // the method returns without closing the drawer or leaving.
        if (viewPager.getCurrentItem() == 0) {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    FragmentManager childFm = fragment.getChildFragmentManager();
                    List<Fragment> childFragments = childFm.getFragments();
                    for (Fragment childFragment : childFragments) {
                        if (childFragment instanceof TrendsFragment) {
                            continue;
                        } else if (childFragment instanceof HomeFragment) {
                            continue;
                        } else if (childFm.getBackStackEntryCount() > 0) {
                            childFm.popBackStack();
                            setTitle("Last 2 Weeks");
                            hamburgerIv.setVisibility(View.VISIBLE);
                            backIv.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
        } else if (viewPager.getCurrentItem() == 1) {
            FragmentManager fm = getSupportFragmentManager();
            List<Fragment> fragments = fm.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.isVisible()) {
                    FragmentManager childFm = fragment.getChildFragmentManager();
                    List<Fragment> childFragments = childFm.getFragments();
                    for (Fragment childFragment : childFragments) {
                        if (childFragment instanceof HomeFragment) {
                            continue;
                        } else if (childFragment instanceof TrendsFragment) {
                            continue;
                        } else if (childFm.getBackStackEntryCount() > 0) {
                            childFm.popBackStack();
                            setTitle("Today");
                            // Popping on the today page also asks the home page to refresh; the
                            // trends pop above does not.
                            EventBus.getDefault().post(new RefreshHomeEvent());
                            hamburgerIv.setVisibility(View.VISIBLE);
                            backIv.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when nothing was popped, on the diary page included: an open drawer closes
        // first, otherwise the base class handles the back press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every top-level fragment gets the result first, whatever the request code, so fragments
        // that asked for permissions through the activity still see their answer.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        if (requestCode == RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION) {

            // Only the first permission in the result is checked. Example: camera tapped without
            // permission sets isGrantCamera; if it is granted, cameraIntent runs and the flag is
            // cleared; if it is denied, the flag is left set.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (permissions[0].equals("android.permission.CAMERA")) {
                    if (isGrantCamera) {
                        cameraIntent();
                        isGrantCamera = false;
                    }
                } else if (permissions[0].equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    if (isGrantGallery) {
                        galleryIntent(MainActivity.this);
                        isGrantGallery = false;
                    }
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for the fitness-permission request shows the success dialog and starts step
        // recording; a cancelled result for any request code posts CancelMealDialogEvent.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodeUtil.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
                SignInGoogleFitSuccessfulDialogFragment signInGoogleFitSuccessfulDialogFragment = SignInGoogleFitSuccessfulDialogFragment.newInstance();
                signInGoogleFitSuccessfulDialogFragment.show(getSupportFragmentManager()
                        , "GoogleFitSuccessful");
                subscribe();
            }
        } else if (resultCode == RESULT_CANCELED) {
            EventBus.getDefault().post(new CancelMealDialogEvent());
        }

        // Fragments receive every result directly; the same result is then re-posted as
        // SendIntentEvent, and the handler for that event drives the camera, gallery and crop
        // steps.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        EventBus.getDefault().post(new SendIntentEvent(requestCode, resultCode, data));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {

        // The dialog gets the event's title, content and will-logout flag, and is shown under the
        // tag "invalid_credentials".
        InvalidCredentialsDialogFragment.newInstance(event.getTitle(),
                event.getMessageContent(), event.getWillLogout())
                .show(getSupportFragmentManager(), "invalid_credentials");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearMessageColourEvent event) {
        // Clears the unread count for the event's source, then reloads the totals so the badge and
        // stored count follow the server.
        MessagesUpdateRequest messagesUpdateRequest = new MessagesUpdateRequest(event.getSource());
        mainViewModel.clearMessageCount(messagesUpdateRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basePostResponse -> {
                    callMessagesAPI();
                }, Logger::logException);
    }


    public boolean isGoogleFitInstalled() {
        try {
            // Any installed package with this name counts as installed; NameNotFoundException
            // means it is not.
            getPackageManager().getPackageInfo(GOOGLE_FIT_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignInGoogleFitEvent event) {


        // Asks for fitness scopes for the last signed-in account using the fitnessOptions built by
        // CheckGoogleFitEvent; the answer returns to onActivityResult under
        // GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
        GoogleSignIn.requestPermissions(
                MainActivity.this,
                RequestCodeUtil.GOOGLE_FIT_PERMISSIONS_REQUEST_CODE,
                GoogleSignIn.getLastSignedInAccount(MainActivity.this),
                fitnessOptions);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadProfileImageEvent event) {
        // A new image is stored and shown only when the URL is non-empty and differs, ignoring
        // case, from the stored one, so repeating the same URL does nothing.
        if (profilePictureIv != null && event.getUrl() != null
                && !event.getUrl().isEmpty() &&
                !event.getUrl().equalsIgnoreCase(sugoSurePref.getProfileImageUrl())) {
            sugoSurePref.setProfileImageUrl(event.getUrl());
            profilePictureIv.setImageURI(Uri.parse(event.getUrl()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent event) {
        // Names a destination page; any string not listed here is ignored.
        switch (event.getPage()) {
            case "firsttimelogin":
                Intent intent = new Intent(MainActivity.this, MessagesActivity.class);
                intent.putExtra("EXTRA_SUGOSURE_IS_FIRST_TIME_LOGIN", true);
                startActivity(intent);
                break;
            case "hasloggedin":
                // The persisted has-logged-in flag lets this redirect open the chatbot at most
                // once. CheckGoogleFitEvent posts this page when fitness permissions are already
                // held.
                if (!sugoSurePref.hasLoggedIn()) {
                    sugoSurePref.setHasLoggedIn(true);

                    sendRedirectionEvent(true);

                    Intent i = new Intent(MainActivity.this, MessagesActivity.class);
                    i.putExtra("EXTRA_CHATBOT", true);
                    startActivity(i);
                }
                break;
            case "two_weeks":
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                    FragmentManager fm = getSupportFragmentManager();
                    List<Fragment> fragments = fm.getFragments();
                    // After the switch to page 0, each child of each visible fragment rewrites the
                    // title and toolbar buttons in turn, so the last child scanned decides what
                    // remains on screen.
                    for (Fragment fragment : fragments) {
                        if (fragment.isVisible()) {
                            FragmentManager childFm = fragment.getChildFragmentManager();
                            List<Fragment> childFragments = childFm.getFragments();
                            for (Fragment childFragment : childFragments) {
                                if (childFragment instanceof TrendsActivityMainFragment) {
                                    setTitle("Steps");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else if (childFragment instanceof TrendsWeightMainFragment) {
                                    setTitle("Weight");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else if (childFragment instanceof TrendsBGMainFragment) {
                                    setTitle("Blood Glucose");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else {
                                    setTitle("Last 2 Weeks");
                                    hamburgerIv.setVisibility(View.VISIBLE);
                                    backIv.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new TrendsTabVisibleEvent());
                                }
                            }
                        }
                    }
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_trends).setChecked(true);
                }
                break;
            case "today":
                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                    toolbarTitle.setText(R.string.main_tab_home);
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
                }
                break;
            case "messages":
                sendRedirectionEvent(true);

                Intent i = new Intent(MainActivity.this, MessagesActivity.class);
                startActivity(i);
                break;
            case "messaging_health_coach":
                sendRedirectionEvent(true);

                Intent ia = new Intent(MainActivity.this, MessagesActivity.class);
                ia.putExtra("EXTRA_HEALTHCOACH", true);
                startActivity(ia);
                break;
            case "messages_physician":
                sendRedirectionEvent(true);

                Intent is = new Intent(MainActivity.this, MessagesActivity.class);
                is.putExtra("EXTRA_PHYSICIAN", true);
                startActivity(is);
                break;
            case "messaging_sugobot":
                sendRedirectionEvent(true);

                Intent isb = new Intent(MainActivity.this, MessagesActivity.class);
                isb.putExtra("EXTRA_CHATBOT", true);
                startActivity(isb);
                break;
            case "google_fit":
                // Opens the fitness app's store listing in whatever app handles the view intent.
                Intent googleFitIntent = new Intent(Intent.ACTION_VIEW, Uri.parse
                        ("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness"));
                startActivity(googleFitIntent);

                break;
            case "log:meal":
            case "log:exercise":
            case "log:bg":
            case "log:bpweight":
            case "log:diaryentry":
            case "diary_weight":
            case "diary_activity":
            case "diary_meal":
            case "diary_bg":
            case "diary_bp":
            case "diary_entries":
            case "diary_all":
                // Every log and diary page name goes to the diary tab, and the exact name is
                // forwarded in DiaryEvent so the diary can pick the matching entry type.
                if (viewPager != null) {
                    viewPager.setCurrentItem(2);
                    toolbarTitle.setText(R.string.main_tab_diary);
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_diary).setChecked(true);
                }
                EventBus.getDefault().post(new DiaryEvent(event.getPage()));
                break;
            case "app_store":
                try {
                    // The market scheme is tried first; if no activity can handle it,
                    // ActivityNotFoundException falls back to the web listing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elnevik.sugosure")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elnevik.sugosure")));
                }
                break;
            case "contactus":
                startActivity(new Intent(MainActivity.this, ContactUsActivity.class));
                break;
            case "charts_bg_2w":
            case "charts_bg_2w_bedtime":
            case "charts_bg_2w_post_meal":
            case "charts_bg_2w_pre_meal":
            case "charts_bg_3m_bedtime":
            case "charts_bg_3m_post_meal":
            case "charts_bg_3m_pre_meal":
                // The chart name is only stored in preferences before the today tab is shown;
                // whichever screen reads that preference opens the chart.
                sugoSurePref.setBGRedirection(event.getPage());

                if (viewPager != null) {
                    viewPager.setCurrentItem(1);
                    toolbarTitle.setText(R.string.main_tab_home);
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_home).setChecked(true);
                }
                break;
            case "monitoring":
                startActivity(new Intent(MainActivity.this, MonitoringActivity.class));
                break;
            case "trends:bp":
            case "charts_weight":
            case "charts_steps":


                if (viewPager != null) {
                    // The title and toolbar are set with the same scan as "two_weeks", then the
                    // event matching the page selects the detailed view: steps go to activity,
                    // weight to weight, and "trends:bp" to the glucose event.
                    viewPager.setCurrentItem(0);
                    FragmentManager fm = getSupportFragmentManager();
                    List<Fragment> fragments = fm.getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment.isVisible()) {
                            FragmentManager childFm = fragment.getChildFragmentManager();
                            List<Fragment> childFragments = childFm.getFragments();
                            for (Fragment childFragment : childFragments) {
                                if (childFragment instanceof TrendsActivityMainFragment) {
                                    setTitle("Steps");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else if (childFragment instanceof TrendsWeightMainFragment) {
                                    setTitle("Weight");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else if (childFragment instanceof TrendsBGMainFragment) {
                                    setTitle("Blood Glucose");
                                    hamburgerIv.setVisibility(View.GONE);
                                    backIv.setVisibility(View.VISIBLE);
                                } else {
                                    setTitle("Last 2 Weeks");
                                    hamburgerIv.setVisibility(View.VISIBLE);
                                    backIv.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new TrendsTabVisibleEvent());
                                }
                            }
                        }
                    }
                    switch (event.getPage()) {
                        case "charts_steps":
                            EventBus.getDefault().post(new NewTrendsActivitySelectedEvent());
                            break;
                        case "charts_weight":
                            EventBus.getDefault().post(new NewTrendsWeightSelectedEvent());
                            break;
                        case "trends:bp":
                            EventBus.getDefault().post(new NewTrendsBgSelectedEvent());
                            break;
                    }
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.getMenu().findItem(R.id.navigation_trends).setChecked(true);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotificationReadEvent event) {
        if (mainViewModel != null) {
            // The read request's result is ignored and errors are logged. Example of the local
            // counter: at 0 it drops to -1 and is clamped back to 0.
            mainViewModel.readNotification(new ReadNotificationRequest(event.getNotificationid()))
                    .subscribeOn(getIoScheduler())
                    .observeOn(getUiScheduler())
                    .subscribe(Void -> {
                    }, Logger::logException);
            numberOfPushNotifications -= 1;
            if (numberOfPushNotifications < 0) {
                numberOfPushNotifications = 0;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddFavouritesEvent event) {
        // Shows the favourites dialog under the tag "Add Favourites".
        AddFavouritesDialogFragment.newInstance().show(getSupportFragmentManager(), "Add Favourites");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendBasePostResponseEvent event) {

        BasePostResponse basePostResponse = event.getBasePostResponse();

        List<Messagedetail> messagedetailList = basePostResponse.getAction().getMessagedetails();

        // For "log:bpweight", message detail 0 holds the weight result and detail 1, if present,
        // the blood-pressure result. Each part with alerts gets one ALERT dialog per alert index,
        // then a LOG dialog; a part without alerts but with objects gets a single dialog.
        if (basePostResponse != null && basePostResponse.getType().equals("log:bpweight")) {
            if (messagedetailList.get(0) != null && messagedetailList.get(0).getAlerts() != null
                    && !messagedetailList.get(0).getAlerts().isEmpty()) {
                for (int i = 0; i < messagedetailList.get(0).getAlerts().size(); i++) {
                    if (!isFinishing()) {
                        LogResponseDialogFragment.newInstance(basePostResponse, true, i, "Weight")
                                .show(getSupportFragmentManager(), "ALERT");
                    }
                }
                if (!isFinishing()) {
                    LogResponseDialogFragment.newInstance(basePostResponse, false, "Weight")
                            .show(getSupportFragmentManager(), "LOG");
                }
            } else if (messagedetailList.get(0).getObjects() != null) {
                if (!isFinishing()) {
                    LogResponseDialogFragment.newInstance(basePostResponse, false, "Weight")
                            .show(getSupportFragmentManager(), "TAG");
                }
            }

            if (messagedetailList.size() > 1 && messagedetailList.get(1).getAlerts() != null
                    && !messagedetailList.get(1).getAlerts().isEmpty()) {
                for (int i = 0; i < messagedetailList.get(1).getAlerts().size(); i++) {
                    if (!isFinishing()) {
                        LogResponseDialogFragment.newInstance(basePostResponse, true, i, "BP")
                                .show(getSupportFragmentManager(), "ALERT");
                    }
                }
                if (!isFinishing()) {
                    LogResponseDialogFragment.newInstance(basePostResponse, false, "BP")
                            .show(getSupportFragmentManager(), "LOG");
                }
            } else if (messagedetailList.size() > 1 && messagedetailList.get(1).getObjects() != null) {
                if (!isFinishing()) {
                    LogResponseDialogFragment.newInstance(basePostResponse, false, "BP")
                            .show(getSupportFragmentManager(), "TAG");
                }
            }
        } else if (basePostResponse != null && messagedetailList.get(0).getAlerts() != null
                && !messagedetailList.get(0).getAlerts().isEmpty()) {
            // Other log types with alerts show one ALERT dialog per alert index. Example: two
            // alerts show dialogs for index 0 and 1, then one LOG dialog. The first alert dialog
            // gets a separate instance rebuilt from the response's JSON string.
            BasePostResponse basePostAlerts = BasePostResponse.fromJsonString(basePostResponse.toJsonString());
            for (int j = 0; j < basePostResponse.getAction().getMessagedetails().get(0).getAlerts().size(); j++) {
                if (!isFinishing()) {
                    if (j == 0) {

                        if (basePostAlerts != null)
                            LogResponseDialogFragment.newInstance(basePostAlerts, true, j)
                                    .show(getSupportFragmentManager(), "ALERT");
                    } else {
                        LogResponseDialogFragment.newInstance(basePostResponse, true, j)
                                .show(getSupportFragmentManager(), "ALERT");
                    }
                }
            }

            if (!isFinishing()) {
                if (basePostResponse.getAction().getMessagedetails().get(0).getAlerts().size() > 0) {
                    // The trailing LOG dialog uses a copied response whose redirect is set to an
                    // empty string, and "log:bg" responses get no trailing LOG dialog at all.
                    BasePostResponse basePostTransactions = new BasePostResponse(basePostResponse);
                    basePostTransactions.getAction().setRedirectto("");
                    if (!basePostTransactions.getType().equals("log:bg")) {
                        LogResponseDialogFragment.newInstance(basePostTransactions, false)
                                .show(getSupportFragmentManager(), "LOG");
                    }
                } else {
                    LogResponseDialogFragment.newInstance(basePostResponse, false)
                            .show(getSupportFragmentManager(), "LOG");
                }
            }
        } else {
            // A response with no alerts in its first message detail is shown as one plain dialog.
            if (!isFinishing()) {
                LogResponseDialogFragment.newInstance(basePostResponse, false)
                        .show(getSupportFragmentManager(), "TAG");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ACTION_TIME_TICK is sent once a minute and can only be received by a receiver registered
        // in code. Each tick is turned into a TimeChangeEvent for screens that show the current
        // time.
        timeChangeBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().compareTo(Intent.ACTION_TIME_TICK) == 0) {
                        //The time has changed.
                        EventBus.getDefault().post(new TimeChangeEvent());
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        registerReceiver(timeChangeBroadcastReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers onStop without a matching onStart; the field is not cleared, and
        // the next onStart replaces it.
        if (timeChangeBroadcastReceiver != null)
            unregisterReceiver(timeChangeBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a summary reply from arriving after destruction. The realtime connection
        // is then closed and dropped, so a new activity instance opens its own.
        if (getPatientSummaryDisposable != null && !getPatientSummaryDisposable.isDisposed()) {
            getPatientSummaryDisposable.dispose();
            getPatientSummaryDisposable = null;
        }
        if (pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }

    // Despite the name, this sets the toolbar text view and not the activity's window title.
    public void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsActivitySelectedEvent event) {
        // When a nested trends or home detail opens, the back arrow replaces the hamburger;
        // onBackPressed, the tab reselection logic and the page scans restore the hamburger later.
        // The five handlers below do the same.
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsWeightSelectedEvent event) {
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrendsBgSelectedEvent event) {
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeActivitySelectedEvent event) {
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeWeightSelectedEvent event) {
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeBgSelectedEvent event) {
        hamburgerIv.setVisibility(View.GONE);
        backIv.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CanScrollViewPagerEvent event) {
        // Lets a fragment lock or unlock swiping between pages directly.
        viewPager.setCanScroll(event.isCanScroll());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogDrawerOpenedEvent event) {
        // While the log drawer is open, every bottom item is disabled and swiping is off; closing
        // it turns both back on.
        enableBottomBar(!event.isOpen());
        viewPager.setCanScroll(!event.isOpen());
    }

    private void enableBottomBar(boolean enable) {
        // Loops over all menu items so the bottom bar is enabled or disabled as a whole.
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            bottomNavigationView.getMenu().getItem(i).setEnabled(enable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        // The session token is read for the server logout request before the application-level
        // logout below runs; the local logout, move to the login screen and finish do not wait for
        // the server.
        mainViewModel.logout(new LogoutRequest(userManager.getCurrentUser().blockingFirst().getSessiontoken()))
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(basePostResponse -> {
                    if (!isFinishing())
                        LogResponseDialogFragment.newInstance(basePostResponse, false)
                                .show(getSupportFragmentManager(), "LOGOUT");

                }, Logger::logException);
        SugoSureApplication.getInstance().logout();
        logout(this);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InstantLogoutEvent event) {

        // Logs out locally at once, with no server request and no dialog.
        SugoSureApplication.getInstance().logout();
        logout(this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws the badge from the stored count that callMessagesAPI last wrote, so it matches
        // that value whenever the activity comes back to the front.
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckGoogleFitEvent event) {
        // Options cover cumulative and delta step counts; SignInGoogleFitEvent uses the same
        // object when it asks for permission.
        fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                        .build();
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(this),
                fitnessOptions)) {

            // Without permission, only a normal user who is not impersonated gets the sign-in
            // dialog and a disconnected report; superusers and impersonated sessions report
            // nothing.
            if (!sugoSurePref.getUserType().equalsIgnoreCase("superuser") && !sugoSurePref.getIsImpersonated()) {
                SignInGoogleFitDialogFragment.newInstance().show(getSupportFragmentManager(), "GOOGLEFIT");
                setGoogleFitConnected(false);
            }
        } else {
            // With permission already held, the server is told the account is connected, the
            // one-time chatbot redirect is offered, and step recording is subscribed.
            setGoogleFitConnected(true);
            EventBus.getDefault().post(new ScrollToPageEvent("hasloggedin"));
            subscribe();
        }
    }


    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis()));
        // File.createTempFile inserts a random part between the prefix and the ".jpg" suffix, so
        // two photos taken in the same second get different names.
        String imageFileName = "JPEG_" + timeStamp + "_";
        if (!isFinishing()) {
            // The app-specific external pictures directory is used; while the activity is
            // finishing no file is created and null is returned.
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } else
            return null;
    }

    protected void displayGalleryCameraSelectionDialog() {
        // The user's pick arrives back in choiceSelected through the ChoiceCallback interface.
        ChooseCameraGalleryDialogFragment.newInstance()
                .show(getSupportFragmentManager(), "CameraGallery");

    }

    private void cameraIntent() {
        Uri photoURI;

        // Clearing the old file first means a failed creation leaves null, and then no camera
        // intent is started.
        mPhotoFile = null;
        try {
            mPhotoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        if (mPhotoFile != null && !isFinishing()) {


            // The authority must match a FileProvider declared for this app, otherwise
            // getUriForFile throws; the content URI lets the camera app write to a private file.
            photoURI = FileProvider.getUriForFile(this, "com.elnevik.sugosure.provider", mPhotoFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // EXTRA_OUTPUT makes the camera write the full image into mPhotoFile. The OK result is
            // then turned into a crop through SendIntentEvent.
            startActivityForResult(takePictureIntent, RequestCodeUtil.REQUEST_CODE_CAMERA_PROFILE);
        }
    }

    protected void galleryIntent(Context context) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((RxAppCompatActivity) context).startActivityForResult(photoPickerIntent, RequestCodeUtil.REQUEST_CODE_GALLERY_PROFILE);
    }


    @Override
    public void choiceSelected(String choice) {
        switch (choice) {
            case "camera":
                if (!isFinishing()) {
                    // If the permission is already granted the picker opens at once; otherwise the
                    // flag is set and the picker opens from onRequestPermissionsResult after the
                    // grant. The gallery branch mirrors this for storage reads.
                    if (RequestCodeUtil.isPermissionGranted(MainActivity.this, Manifest.permission.CAMERA)) {
                        cameraIntent();
                    } else {
                        isGrantCamera = true;
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA},
                                RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION);
                    }
                }
                break;
            case "gallery":
                if (!isFinishing()) {
                    if (RequestCodeUtil.isPermissionGranted(MainActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        galleryIntent(MainActivity.this);
                    } else {
                        isGrantGallery = true;
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                RequestCodeUtil.REQUEST_CODE_GRANT_PERMISSION);

                    }
                }
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEntersForegroundEvent event) {
        // Coming back from the camera, gallery or crop screens skips the step read, so the photo
        // flow does not start a steps upload.
        String activityName = event.getPrevActivity();
        if (activityName != null) {
            switch (activityName) {
                case "camera":
                case "gallery":
                case "crop":
                    return;
                default:
                    break;
            }
        }
        readDataFromGoogleFit();

    }

    public void readDataFromGoogleFit() {
        // Steps are read unless the loaded settings explicitly mark this device as not the primary
        // phone; missing settings or a null flag let the read go ahead.
        if (baseSettingsResponse != null && baseSettingsResponse.getResponse() != null) {
            if (baseSettingsResponse.getResponse().getSettings().getPrimaryphone() != null) {
                if (!baseSettingsResponse.getResponse().getSettings().getPrimaryphone())
                    return;
            }
        }
        // Any signed-in account counts as connected. Without one, the server is told the fitness
        // link is disconnected and nothing is read.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            setGoogleFitConnected(true);
            DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build();

            // Derived step deltas are grouped into one-day buckets from midnight 14 days ago to
            // 23:59:59 today, 15 days in all.
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(getDaysAgoOffset(), todayMidnightMillis(), TimeUnit.MILLISECONDS)
                    .build();

            Fitness.getHistoryClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .readData(readRequest)
                    .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                        @Override
                        public void onSuccess(DataReadResponse dataReadResponse) {
                            List<Bucket> buckets = dataReadResponse.getBuckets();
                            List<Integer> stepsToSend = new ArrayList<>();
                            for (Bucket bucket : buckets) {
                                // TimeUnit.DAYS gives the bucket start in whole days since the
                                // epoch; the value is only logged.
                                long startAtSeconds = bucket.getStartTime(TimeUnit.DAYS);
                                int steps;
                                // An empty bucket counts as 0 steps; otherwise the first data
                                // point's step field is used.
                                if (bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).isEmpty())
                                    steps = 0;
                                else
                                    steps = bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
                                            .getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();

                                // At most 15 counts are kept, one per day of the requested range;
                                // any bucket past the fifteenth is logged but not sent.
                                if (stepsToSend.size() != 15) {
                                    stepsToSend.add(steps);
                                }
                                Log.w("PSY", String.format("startAtSeconds %s, steps %s", startAtSeconds, steps));
                            }
                            int totalSteps = 0;
                            for (int steps : stepsToSend) {
                                totalSteps += steps;
                            }
                            // If every day is zero, nothing is uploaded.
                            if (totalSteps > 0)
                                uploadSteps(stepsToSend);

                        }
                    });
        } else
            setGoogleFitConnected(false);


    }

    public static long getDaysAgoOffset() {
        // Local midnight 14 days back. Example: called on day D at any hour, it returns
        // 00:00:00.000 of D−14.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, -(14));
        return c.getTimeInMillis();
    }

    public static long todayMidnightMillis() {
        // 23:59:59.000 today in local time, so the read range includes all of today except its
        // final second.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static List<ActivityRequest> getStepsActivityList(List<Integer> stepsList) {
        List<ActivityRequest> activityRequests = new ArrayList<>();

        java.util.Date date = new java.util.Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The first entry is dated 23:59 on day D−14 and each further entry one day later, so 15
        // counts end on today. The time is sent as whole epoch seconds plus text such as "March 5,
        // 2020 23:59" in the default locale.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 00);

        cal.add(Calendar.DAY_OF_YEAR, -14);


        SimpleDateFormat f = new SimpleDateFormat("MMMM d, yyyy HH:mm");

        for (int steps : stepsList) {
            activityRequests.add(new ActivityRequest("steps", "steps", steps,
                    cal.getTimeInMillis() / 1000, f.format(cal.getTime())));
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        return activityRequests;
    }


    // A successful upload reloads the landing summary, which also refreshes the today page. Upload
    // errors are ignored.
    private void uploadSteps(List<Integer> stepsList) {
        List<ActivityRequest> activityRequests = getStepsActivityList(stepsList);
        ExerciseRequest exerciseRequest = new ExerciseRequest(activityRequests);


        // Goes straight to the API service on the IO scheduler; success reloads the summary
        // through getPatientSummary.
        httpClient.getApiService().postLogExercise(exerciseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logExerciseBaseResponse -> getPatientSummary(),
                        throwable -> {
                        });


    }

    private void setGoogleFitConnected(boolean googleFitConnected) {

        // Reports the connection flag to the server; the reply is ignored and errors are logged.
        mainViewModel.sendGoogleFitConnected(new GoogleFitConnectedRequest(googleFitConnected))
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(googleFitConnectedResponseBaseResponse -> {
                }, Logger::logException);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendIntentEvent event) {
        int requestCode = event.getRequestCode();
        int resultCode = event.getResultCode();
        Intent data = event.getData();

        // Only OK results move the photo flow on: camera or gallery output is sent to the cropper,
        // and the crop result is stored and shown.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCodeUtil.REQUEST_CODE_CAMERA_PROFILE) {
                // mPhotoFile must still point at the camera output here; onCreate restores it from
                // saved state if the activity was recreated while the camera ran.
                startCropForCamera(Uri.fromFile(mPhotoFile));
            }

            if (requestCode == RequestCodeUtil.REQUEST_CODE_GALLERY_PROFILE) {
                if (!isFinishing())
                    startCropForGallery(data.getData());
            }

            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri selectedCroppedImageURI = result.getUri();
                // The cropped image is handed to the view model as Base64 text read through the
                // content resolver; the toast follows at once, without waiting for any upload
                // result.
                mainViewModel.setBase64Image(BitmapUtils.uriToBase64(selectedCroppedImageURI, getContentResolver()));

                // Both the local path and the URI string are stored, so the next onBindData shows
                // this cropped image from getProfileImageUrl.
                sugoSurePref.setProfileImageLocalPath(selectedCroppedImageURI.getPath());
                sugoSurePref.setProfileImageUrl(selectedCroppedImageURI.toString());


                UIUtil.showToast(this, "Your profile image is uploaded successfully");

                if (profilePictureIv != null && !isFinishing()) {
                    profilePictureIv.setVisibility(View.VISIBLE);

                    profilePictureIv.setImageURI(Uri.parse(selectedCroppedImageURI.toString()));
                }


            }
        }
    }

    private void startCropForCamera(Uri source) {
        if (!isFinishing()) {
            // Oval crop at a 1:1 ratio; the cropper returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE
            // through onActivityResult and then SendIntentEvent.
            CropImage.activity(source)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .start(MainActivity.this);
        }
    }

    private void startCropForGallery(Uri source) {
        if (!isFinishing()) {
            // Same crop settings as the camera path, applied to the picked gallery URI.
            CropImage.activity(source)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setAspectRatio(1, 1)
                    .start(MainActivity.this);
        }
    }

    // Created only after a summary with a response, so page 1 always receives that response; later
    // summaries refresh the page through RefreshHomeEvent instead of building a new page.
    private class MainPagerAdapter extends FragmentStatePagerAdapter {

        private MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TrendsMainFragment.newInstance();
                case 1:
                    // The today page gets the response that was current when the page was created.
                    return HomeMainFragment.newInstance(landingPageResponse.getResponse());
                case 2:
                    return DiaryFragment.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            // Fixed at three pages, so getItem is only asked for positions 0 to 2 and its null
            // return is not reached.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // Page titles here are "Trends", "Today" and "Diary"; the toolbar titles set
                    // elsewhere are separate strings.
                    return "Trends";
                case 1:
                    return "Today";
                case 2:
                    return "Diary";
            }
            return null;
        }
    }

    @Override
    public boolean requireDoubleBackPressToFinishActivity() {
        return true;
    }


}
