/*
 * Base for the app's screens. onCreate registers the activity on the default EventBus, then runs a
 * fixed chain of hooks that subclasses override: layout, input data, view binding, injection and
 * data binding. onDestroy undoes the binding and the registration. Popups reach the screen three
 * ways: notifications queued in SugoSurePref and replayed in onPostResume, alert intents delivered
 * to onNewIntent, and ShowPopupEvent posts handled on the main thread. Back presses can optionally
 * require a second press within a time window before the whole task is closed.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.NotificationReadEvent;
import com.elnevik.sugosure.data.event.ShowPopupEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.log.AlertDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Scheduler;

import java.util.HashSet;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * The extra keys are prefixed with the fully qualified class name so they do not collide with
     * other keys in the same intent.
     */
    private static final String EXTRA_PREFIX = BaseActivity.class.getName() + ".";
    public static final String EXTRA_ALERT = EXTRA_PREFIX + "EXTRA_ALERT";
    public static final String EXTRA_NOTIFICATION = EXTRA_PREFIX + "EXTRA_NOTIFICATION";

    /**
     * These fields are package-private so the generated injector in this package can assign them.
     * They stay null until something injects them, which is why onPostResume checks sugoSurePref
     * for null before using it.
     */
    @Inject
    Navigator navigator;
    @Inject
    BaseSchedulerProvider scheduler;
    @Inject
    SugoSurePref sugoSurePref;

    /**
     * The toolbar is bound as an optional view, so it is null in layouts without R.id.toolbar;
     * every use goes through a null check.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private static final long DOUBLE_BACK_TO_EXIT_DURATION = 2000; //milliseconds
    /**
     * Holds the elapsedRealtime of the last back press that showed the exit toast. It starts at 0,
     * so in practice the first press only shows the toast.
     */
    private long mBackButtonLastPressElapsedTime;

    private boolean hasFocus;


    private Unbinder unbinder;

    public Scheduler getUiScheduler() {
        return scheduler.ui();
    }

    protected Scheduler getIoScheduler() {
        return scheduler.io();
    }

    protected Navigator getNavigator() {
        return navigator;
    }

    /**
     * A layout resource of 0 means the subclass provides its content some other way, so
     * setContentView is skipped.
     */
    protected void onSetContentView() {
        if(getLayoutResource() != 0) {
            setContentView(getLayoutResource());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        onSetContentView();
        onGetInputData();
        onBindView();
        onInject();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onBindData(getRootView());
    }

    @Override
    protected  void onPostResume() {
        super.onPostResume();

        // Replay is skipped for the activity whose simple class name is "SplashActivity", and it
        // only runs when the stored set is non-empty.
        if (sugoSurePref != null && sugoSurePref.getNotificationsList() != null && sugoSurePref.getNotificationsList().size() > 0 && !this.getClass().getSimpleName().equals("SplashActivity")) {
            // Each stored entry is "title::body::redirect" with an optional "::expirySeconds" suffix
            Iterator<String> iterator = sugoSurePref.getNotificationsList().iterator();
            while(iterator.hasNext()){
                String line = iterator.next();
                String[] sigLine = line.split("::");
                // With an expiry field, the entry is shown only while it is still valid. For
                // example, expiry 500 against a current time of 400 seconds posts the popup, while
                // a current time of 600 drops it. Entries with any other field count than 3 or 4
                // are ignored.
                if(sigLine.length==4){
                    // The current time is converted to whole seconds since the epoch so it can be
                    // compared with the stored expiry.
                    Long current_time=System.currentTimeMillis()/1000;
                    Long other_time=Long.parseLong(sigLine[3]);
                    if(current_time<other_time){
                        EventBus.getDefault().post(new ShowPopupEvent(sigLine[0],sigLine[1],sigLine[2],null));
                    }
                }
                else{
                    if(sigLine.length==3){
                        EventBus.getDefault().post(new ShowPopupEvent(sigLine[0],sigLine[1],sigLine[2],null));
                    }
                }
            }
            // The whole set is cleared after replay, including expired and ignored entries, so
            // each stored notification is handled at most once.
            sugoSurePref.setNotificationsList(new HashSet<>());
        }
    }

    /**
     * Returning 0 makes onSetContentView skip setContentView.
     */
    protected abstract int getLayoutResource();

    /**
     * The view returned here is the one passed to onBindData at the end of onCreate.
     */
    protected abstract View getRootView();

    protected abstract ViewModel getViewModel();


    protected void onGetInputData() {
    }

    protected void onInject() {
    }

    /**
     * The Unbinder stored here is released in onDestroy. getToolbarTitle defaults to "", which is
     * non-null, so the toolbar title is set to empty unless a subclass returns null.
     */
    protected void onBindView() {
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            if (getToolbarTitle() != null) {
                toolbar.setTitle(getToolbarTitle());
            }
            setSupportActionBar(toolbar);
        }
    }

    protected void onBindData(View view) {
    }

    @Override
    protected void onDestroy() {
        // Releasing the bound views and unregistering from the bus here stops event handlers from
        // touching this activity after it is destroyed.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    protected String getToolbarTitle() {
        return "";
    }

    /**
     * Null or empty titles are ignored here, unlike onBindView, which applies an empty title.
     */
    protected void setToolbarTitle(String title) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null && !TextUtils.isEmpty(title))
            toolbar.setTitle(title);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }


    @Override
    public void onBackPressed() {

        // This defaults to false, so a single back press uses the normal behaviour.
        if(requireDoubleBackPressToFinishActivity()) {
            promptExitOrFinish();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Override this to return true if you want to intercept back button pressed action.
     */
    public  boolean requireDoubleBackPressToFinishActivity() {
        return false;
    }

    /**
     * Shows an exit prompt to the user; if the user hits the back button again within {@link #DOUBLE_BACK_TO_EXIT_DURATION} milliseconds,
     * the task is finished.
     */
    private void promptExitOrFinish() {
        final long elapsedTime = SystemClock.elapsedRealtime();

        // For example, if the last press was at 10000 ms, a press at 11500 is inside the 2000 ms
        // window and exits. A press at 12500 falls outside it, so the toast is shown and 12500 is
        // recorded instead.
        if (elapsedTime < mBackButtonLastPressElapsedTime + DOUBLE_BACK_TO_EXIT_DURATION) {

            // exit through MainActivity unless this is the splash activity
            if(!(this instanceof SplashActivity)) {
                MainActivity.exit(this);
            }

            // finish this activity and all activities below it in the task
            ActivityCompat.finishAffinity(this);
        } else {
            mBackButtonLastPressElapsedTime = elapsedTime;
            UIUtil.showToast(this, getBaseContext().getString(R.string.dialog_exit_message));
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        displayPopup(intent);
    }

    /**
     * The alert is read from the EXTRA_ALERT extra. It is shown only when its action asks for a
     * popup, its redirect is not "monitoring", and the activity is not finishing.
     */
    private void displayPopup(Intent intent) {
        if(intent==null)
            return;
        BasePostResponse currentLog=intent.getParcelableExtra(EXTRA_ALERT);
        if (  currentLog != null &&
                currentLog.getAction() != null &&
                currentLog.getAction().getShowpopup() &&
                !currentLog.getAction().getRedirectto().equals("monitoring") &&
                !isFinishing()
        )
            LogResponseDialogFragment.newInstance(currentLog, false)
                    .show(getSupportFragmentManager(), "ALERT");

    }

    /**
     * This runs on the main thread because it shows dialog fragments. Events carrying a
     * BasePostResponse take the first branch; plain title and body events take the second, where
     * the literal text "null" counts as missing.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowPopupEvent event)
    {
        BasePostResponse currentLog=event.getBasePostResponse();
        String title =event.getTitle();
        String msg = event.getBody();

        if (currentLog != null &&  currentLog.getAction() != null)
        {
            // In MessagesActivity, a messages-related event is not shown. Instead its notification
            // id is posted as a NotificationReadEvent.
            if ((this instanceof MessagesActivity) && currentLog.getAction().getRedirectto().contains("messages"))
            {
                if (currentLog.getNotificationid()!=null)
                    EventBus.getDefault().post(new NotificationReadEvent(currentLog.getNotificationid()));
            }
            else if(currentLog.getAction().getShowpopup() && !isFinishing())
            {
                LogResponseDialogFragment.newInstance(currentLog, false).show(getSupportFragmentManager(), "ALERT");
            }
        }
        else if (title != null && msg != null && !title.equals("null") && !msg.equals("null") )
        {
            Log.d("PSY", event.getRedirectto());
            // When reading data is attached, its fields are passed to the richer dialog; otherwise
            // only the title, body and redirect are used.
            if (event.getBgReadingData() != null ) {
                AlertDialogFragment.newInstance(title, msg, event.getRedirectto(),
                        event.getBgReadingData().getGlucodeMgDL(),
                        event.getBgReadingData().getGlucoseMmolL(),
                        event.getBgReadingData().getReadingType(),
                        event.getBgReadingData().getTimestamp(),
                        event.getBgReadingData().getClassification(),
                        event.getBgReadingData().getSubclassification(),
                        event.getBgReadingData().getColor()
                        ).show(getSupportFragmentManager(), "ALERT");
            }
            else
                AlertDialogFragment.newInstance(title, msg, event.getRedirectto()).show(getSupportFragmentManager(), "ALERT");
        }
    }
}
