/*
 * Plugs into BaseActivity's hooks. onInject fills the @Inject fields from a ContactUsModule
 * subcomponent, onSetContentView inflates the binding, onBindView wires every click, and
 * onBindData starts the first load. callAPI stores the loaded Helpdesk in a field, and the call
 * and e-mail handlers read that field when tapped. onResume refreshes, from SugoSurePref, the
 * booking row and the unread message badge. Each request subscription goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.model.basic.contactus.Helpdesk;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.ActivityContactUsBinding;
import com.elnevik.sugosure.di.module.ContactUsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Helpdesk contacts from GET contact-us (response.helpdesk): call and e-mail the helpdesk, report a
 * bug by e-mail, and book or change a health coach call. Booking opens the scheduling page in
 * WebviewActivity, which stores the URL of an open booking; while one is stored, the change row
 * shows and opens that booking again. Pull to refresh repeats the request.
 */
public class ContactUsActivity extends BaseActivity {

    /**
     * Scheduling page of the health coach calendar. WebviewActivity recognises pages under
     * "scheduling@calendar.example" and keeps the "bookings/..." URL of a made booking.
     */
    public static final String HC_BOOKING_URL = "https://calendar.example/calendar/scheduling@calendar.example/bookings/";

    @Inject
    SugoSurePref sugoSurePref;
    /**
     * Set through the subcomponent injection in onInject. getViewModel also returns it to
     * BaseActivity.
     */
    @Inject
    ContactUsViewModel contactUsViewModel;
    @Inject
    AnalyticsTracker analyticsTracker;

    private ActivityContactUsBinding binding;
    /**
     * Collects every contact request subscription so onDestroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first successful load; the call and e-mail actions show a toast until then.
     */
    private Helpdesk helpdesk;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void onSetContentView() {
        // The binding must exist before getRootView or any listener wiring reads it.
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected ViewModel getViewModel() {
        return contactUsViewModel;
    }

    @Override
    protected void onInject() {
        // plus() creates a subcomponent on the application graph, and inject() writes the three
        // @Inject fields through ContactUsActivity_MembersInjector.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new ContactUsModule())
                .inject(this);
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        setToolbarTitle("Contact Us");
        Toolbar toolbar = getToolbar();
        // Guarded because getToolbar can return null; the action bar setup is then skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }

        // Goes through the overridden finish(), so the slide-out animation applies.
        binding.settingsBackIv.setOnClickListener(v -> finish());

        binding.chatIv.setOnClickListener(v -> {
            analyticsTracker.sendUserActionWithLabel("Contact Us", "Messaging", "Manual");
            Intent intent = new Intent(this, MessagesActivity.class);
            // This key string must match the one MessagesActivity reads.
            intent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
            startActivity(intent);
        });

        binding.contactUsSrl.setColorSchemeColors(getResources().getColor(R.color.azure));
        // Each pull starts another request. Finished subscriptions stay in disposables until
        // onDestroy.
        binding.contactUsSrl.setOnRefreshListener(this::callAPI);

        binding.contactUsCallIv.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Contact Us", "Call");
            // helpdesk is set only after a load that returned a helpdesk, so a missing object or
            // number is reported as a connectivity problem.
            if (helpdesk == null || helpdesk.getPhone() == null || helpdesk.getPhone().isEmpty()) {
                UIUtil.showToast(this, "Please check your internet connection");
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no CALL_PHONE permission is needed.
            startIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + helpdesk.getPhone())));
        });

        binding.contactUsEmailIv.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Contact Us", "Email");
            // Empty subject and body: only the address is filled in.
            sendEmail("", "");
        });

        binding.contactUsReportBugIv.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Contact Us", "Report Bug");
            // The device and OS go into the body so the helpdesk can reproduce the problem.
            sendEmail("Bug report", "\n\n" + Build.MANUFACTURER + " " + Build.MODEL
                    + ", Android " + Build.VERSION.RELEASE);
        });

        binding.contactUsScheduleHcCallIv.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Contact Us", "Schedule Health Coach Call");
            // The constant URL is never empty, so this always opens WebviewActivity.
            openBookingPage(HC_BOOKING_URL, "Schedule a Call");
        });

        binding.contactUsChangeHcCallIv.setOnClickListener(v -> {
            analyticsTracker.sendUserAction("Contact Us", "Change Health Coach Call");
            // The stored URL may be null or empty. openBookingPage then does nothing, although
            // onResume hides this row in that case.
            openBookingPage(sugoSurePref.getHCBookingUrl(), "Change a Call");
        });
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        // The first load runs here rather than in onResume, so coming back from another screen
        // does not reload the contacts.
        callAPI();
    }

    private void callAPI() {
        // The spinner shows for the first load as well as for a pull. Both the success and the
        // error branch turn it off.
        binding.contactUsSrl.setRefreshing(true);
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the view updates must happen.
        disposables.add(contactUsViewModel.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    binding.contactUsSrl.setRefreshing(false);
                    // A reply without a response or helpdesk keeps the previous helpdesk, so
                    // contacts from an earlier load stay usable.
                    if (response.getResponse() == null || response.getResponse().getHelpdesk() == null) {
                        return;
                    }
                    helpdesk = response.getResponse().getHelpdesk();
                    if (helpdesk.getPhone() != null) {
                        binding.elnevikPhoneTv.setText(helpdesk.getPhone());
                    }
                }, throwable -> {
                    binding.contactUsSrl.setRefreshing(false);
                    // Errors are only logged; helpdesk keeps its earlier value and the user sees
                    // no message.
                    Logger.logException(throwable);
                }));
    }

    /**
     * Opens a mail app addressed to the helpdesk. SENDTO with a mailto: URI offers only e-mail
     * apps.
     */
    private void sendEmail(String subject, String body) {
        if (helpdesk == null || helpdesk.getEmail() == null || helpdesk.getEmail().isEmpty()) {
            UIUtil.showToast(this, "Please check your internet connection");
            return;
        }
        // The address goes into the mailto URI; the subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + helpdesk.getEmail()));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startIntent(intent);
    }

    private void openBookingPage(String url, String title) {
        // A null or empty URL is ignored without any message.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra(WebviewActivity.WEBVIEW_URL, url);
        intent.putExtra(WebviewActivity.WEBVIEW_TITLE, title);
        startActivity(intent);
    }

    private void startIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UIUtil.showToast(this, "No app found to complete this action.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not only home, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the left-to-right slide replaces the default exit
        // animation, for every way this screen closes.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Contact Us");
        // A booking made or cleared in WebviewActivity shows here on return.
        String bookingUrl = sugoSurePref.getHCBookingUrl();
        // Null and empty both hide the row, the same test openBookingPage applies to its URL.
        binding.contactUsChangeHcCallRl.setVisibility(bookingUrl != null && !bookingUrl.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, a count of 3 shows the badge with "3", while 0 or less hides it. The count
        // is read twice from the preferences.
        if (sugoSurePref.getMessagesCount() > 0) {
            binding.unreadMessagesRl.setVisibility(View.VISIBLE);
            binding.unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            binding.unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops a pending response from touching the binding after the
        // activity is destroyed. clear() disposes each subscription.
        disposables.clear();
        super.onDestroy();
    }
}
