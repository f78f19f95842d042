package com.elnevik.sugosure.presentation.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.ClearMessageColourEvent;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.NotificationReadEvent;
import com.elnevik.sugosure.data.event.RefreshDiaryEvent;
import com.elnevik.sugosure.data.event.ShowOptionsEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.data.model.basic.careteam.BaseCareTeamResponse;
import com.elnevik.sugosure.data.model.messages.Answer;
import com.elnevik.sugosure.data.model.messages.Message;
import com.elnevik.sugosure.data.model.messages.PusherMessage;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.ChatModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.PusherMessageAdapter;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.ChatViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessagesActivity extends BaseActivity {
    private static final String TAG = "MessagesActivity";

    @BindView(R.id.healthcoach_bar_rl)
    RelativeLayout healthcoachBarRl;
    @BindView(R.id.healthcoach_cv)
    CardView healthcoachCv;
    @BindView(R.id.healthcoach_chat_container_rl)
    RelativeLayout healthcoachChatContainerRl;
    @BindView(R.id.doctor_bar_rl)
    RelativeLayout doctorBarRl;
    @BindView(R.id.doctor_cv)
    CardView doctorCv;
    @BindView(R.id.doctor_chat_container_rl)
    RelativeLayout doctorChatContainerRl;
    @BindView(R.id.hiddenFl)
    FrameLayout hiddenFl;
    @BindView(R.id.sugobot_bar_rl)
    RelativeLayout sugobotBarRl;
    @BindView(R.id.sugobot_cv)
    CardView sugobotCv;
    @BindView(R.id.chatbot_chat_container_rl)
    RelativeLayout chatbotChatContainerRl;
    @BindView(R.id.container_rl)
    RelativeLayout containerRl;

    @BindView(R.id.chat_bot_wv)
    WebView chatBotWv;

    @BindView(R.id.chatbot_et)
    EditText chatbotEt;
    @BindView(R.id.chatbot_send_iv)
    ImageView chatbotSendIv;
    @BindView(R.id.chatbot_textbox_ll)
    LinearLayout chatbotTextboxLl;
    @BindView(R.id.chat_icon_rl)
    RelativeLayout chatIconRl;
    @BindView(R.id.messages_root_ll)
    LinearLayout rootView;

    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    @BindView(R.id.unread_doctor_rl)
    RelativeLayout unreadDoctorRl;
    @BindView(R.id.unread_doctor_tv)
    TextView unreadDoctorTv;
    @BindView(R.id.unread_healthcoach_rl)
    RelativeLayout unreadHealthcoachRl;
    @BindView(R.id.unread_healthcoach_tv)
    TextView unreadHealthcoachTv;
    @BindView(R.id.unread_chatbot_rl)
    RelativeLayout unreadChatbotRl;
    @BindView(R.id.unread_chatbot_tv)
    TextView unreadChatbotTv;

    @BindView(R.id.healthcoach_et)
    EditText healthCoachEt;
    @BindView(R.id.healthcoach_send_iv)
    ImageView healthCoachSendIv;

    @BindView(R.id.options_ll)
    LinearLayout optionsLl;
    @BindView(R.id.options_yes_tv)
    TextView yesTv;
    @BindView(R.id.options_no_tv)
    TextView noTv;
    @BindView(R.id.options_not_sure_tv)
    TextView notSureTv;

    /**
     * Comes from the intent and is consumed by the first fetch response.
     */
    private boolean isTapped;
    /**
     * After onCreate and after every bar tap, exactly one of these three flags is true. They
     * decide which badges are suppressed, which card reacts to the keyboard, and which
     * ClearMessageColourEvent is posted.
     */
    private boolean loadChatbot; // chatbot
    private boolean loadHealthcoach; // healthcoach
    private boolean loadPhysician; // physician

    private PusherMessageAdapter mMessageAdapter;
    private PusherMessageAdapter mHealthcoachMessageAdapter;
    private PusherMessageAdapter mPhysicianMessageAdapter;
    private RecyclerView mMessageRecycler;
    private Pusher pusher;

    private Channel channel;

    /**
     * Day keys already given a date header in the current fetch.
     */
    private HashSet dateSet = new HashSet();

    public static final String EXTRA_CHATBOT = "EXTRA_CHATBOT";
    public static final String EXTRA_HEALTHCOACH = "EXTRA_HEALTHCOACH";
    public static final String EXTRA_PHYSICIAN = "EXTRA_PHYSICIAN";
    public static final String EXTRA_MESSAGES_ICON_IS_TAPPED = "EXTRA_MESSAGES_ICON_IS_TAPPED";

    public static final String EXTRA_SUGOSURE_IS_FIRST_TIME_LOGIN = "EXTRA_SUGOSURE_IS_FIRST_TIME_LOGIN";
    @BindView(R.id.recyclerview_healthcoach_message_list)
    RecyclerView mHealthcoachMessageRecycler;
    @BindView(R.id.healthcoach_photo_iv)
    SimpleDraweeView healthcoachPhotoIv;
    @BindView(R.id.doctor_photo_iv)
    SimpleDraweeView doctorPhotoIv;
    @BindView(R.id.settings_back_iv)
    ImageView backButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private boolean isFirstTimeLogin = false;
    /**
     * Holds the launch value, because isFirstTimeLogin is cleared after 30 s while the
     * keyboard-hide layout still needs it.
     */
    private boolean isFirstTimeLogin_backup = false;
    /**
     * Set by the first onPageFinished and never reset, so the SugoBot URL loads at most once per
     * activity.
     */
    private boolean activeChatLoaded = false;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    HttpClient httpClient;

    @Inject
    ChatViewModel chatViewModel;

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    UserManager userManager;

    private int containerHeight;

    private Disposable getMessagesDisposable;

    @Override
    protected void onInject() {
        super.onInject();

        // Must run before any injected field is used. The ChatModule subcomponent supplies
        // chatViewModel.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new ChatModule()).inject(this);
    }

    @Override
    protected ViewModel getViewModel() {
        return chatViewModel;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_messages;
    }


    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        analyticsTracker.sendScreenEvent("Messaging");
        // Shows the count saved by the last fetch, before a new fetch returns.
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();

        if (getIntent() != null) {
            isFirstTimeLogin = getIntent().getBooleanExtra(EXTRA_SUGOSURE_IS_FIRST_TIME_LOGIN, false);
            isFirstTimeLogin_backup = isFirstTimeLogin;
            isTapped = getIntent().getBooleanExtra(EXTRA_MESSAGES_ICON_IS_TAPPED, false);
        }
    }

    /**
     * Yields "sugosure-production-android-<patientID>", or "sugosure-playbook-android-<patientID>"
     * when the API URL contains "playbook". For patient 42 that gives
     * "sugosure-production-android-42". blockingFirst blocks the calling thread, here the main
     * thread, until a user is emitted.
     */
    private String userAgent() {
        User user = userManager.getCurrentUser().blockingFirst();
        String productName = "production";
        String defaultProductName = "sugosure";
        Integer userID = user.getPatientID();
        String userAgent =  defaultProductName + "-" + productName + "-android-" + userID;

        if (sugoSurePref.getApiUrl() != null && sugoSurePref.getApiUrl().contains("playbook")) {
            productName = "playbook";
            userAgent = defaultProductName + "-" + productName + "-android-" + userID;
        }

        return userAgent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getIntent() != null) {
            loadChatbot = getIntent().getBooleanExtra(EXTRA_CHATBOT, false);
            loadHealthcoach = getIntent().getBooleanExtra(EXTRA_HEALTHCOACH, false);
            loadPhysician = getIntent().getBooleanExtra(EXTRA_PHYSICIAN, false);
        }

        // When no panel is requested, the chatbot opens.
        if(loadChatbot || loadHealthcoach || loadPhysician) {
            // Content is loaded
        } else {
            loadChatbot = true;
        }



        WebSettings ws = chatBotWv.getSettings();
        ws.setUserAgentString(userAgent());
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setDomStorageEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        ws.setTextSize(WebSettings.TextSize.NORMAL);
        // Remote WebView debugging is on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Passing true also drops disk-cached files, so the chatbot page is fetched fresh on each
        // create.
        chatBotWv.clearCache(true);
        chatBotWv.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

                // Set before the cookie check, so a page without cookies still counts as loaded
                // and blocks reloading.
                activeChatLoaded = true;

                // Get cookies for this url
                CookieManager cookieManager = CookieManager.getInstance();
                // Cookies for the finished page are sent to the backend. The result and any error
                // are ignored.
                final String CookieValue = cookieManager.getCookie(url);
                if (CookieValue != null && CookieValue != "") {
                    chatViewModel.sendCookie(CookieValue)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BasePostResponse>() {
                                @Override
                                public void accept(BasePostResponse basePostResponse) throws Exception {

                                }
                            }, throwable -> {
                            });
                }
            }

            // http and https links open in an external app through ACTION_VIEW. Returning true
            // stops the WebView loading them, so only other schemes load in place.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });
        chatBotWv.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onBindView() {
        super.onBindView();

        backButton.setOnClickListener(view -> MessagesActivity.this.onBackPressed());

        // Runs once, since it removes itself, and only after measurement, because every size here
        // comes from measured heights. The bar click listeners are attached here too, so bar taps
        // do nothing before the first layout.
        containerRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                containerRl.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                containerHeight = containerRl.getMeasuredHeight();
                int viewHeight;
                // A first login shows only the chatbot card, so only one bar is subtracted.
                // Otherwise three bars stack above the cards. With a 1500px container and 150px
                // bars the card is 1350px on first login and 1050px otherwise.
                if (isFirstTimeLogin) {
                    viewHeight = containerHeight - doctorBarRl.getMeasuredHeight();
                } else {
                    viewHeight = containerHeight - (doctorBarRl.getMeasuredHeight() * 3);
                }

                int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                // Cards are offset by whole bar heights: physician at 0, health coach at one bar,
                // SugoBot at two bars (or plain spacing_large on first login). The -20px is
                // applied to every non-first-login offset, so they stay aligned.
                layoutParams.setMargins(spacing_large,
                        spacing_large - 20,
                        spacing_large,
                        0);

                RelativeLayout.LayoutParams layoutParams_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                layoutParams_2.setMargins(spacing_large,
                        doctorBarRl.getMeasuredHeight() + spacing_large - 20,
                        spacing_large,
                        0);

                RelativeLayout.LayoutParams layoutParams_3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                layoutParams_3.setMargins(spacing_large,
                        (isFirstTimeLogin) ? spacing_large : ((doctorBarRl.getMeasuredHeight() * 2) + spacing_large - 20),
                        spacing_large,
                        0);

                // set new layout parameters
                doctorCv.setLayoutParams(layoutParams);
                healthcoachCv.setLayoutParams(layoutParams_2);
                sugobotCv.setLayoutParams(layoutParams_3);

                if (isFirstTimeLogin) {
                    doctorCv.setVisibility(View.GONE);
                    healthcoachCv.setVisibility(View.GONE);
                }
                // barsHeight is fixed at the first layout: two physician bars, one SugoBot bar and
                // 14dp. With 150px bars at density 3 that is 150*2 + 150 + 42 = 492px, so in a
                // 1500px container a collapsed card is moved down by 1500 - 492 + 50 = 1058px.
                // containerHeight is read at click time and may have been re-measured since.
                int barsHeight = (doctorBarRl.getMeasuredHeight() * 2) + sugobotBarRl.getMeasuredHeight() + convertDpToPixel(MessagesActivity.this, 14);
                Log.w("Bar Height", "" + barsHeight);
                doctorBarRl.setOnClickListener(view -> {
                    analyticsTracker.sendUserAction("Messaging", "Doctor");
                    doctorCv.animate().translationY(0);
                    doctorChatContainerRl.setVisibility(View.VISIBLE);
                    healthcoachCv.animate().translationY(containerHeight - barsHeight + 50);
                    healthcoachChatContainerRl.setVisibility(View.INVISIBLE);
                    sugobotCv.animate().translationY(containerHeight - barsHeight + 50);
                    chatbotChatContainerRl.setVisibility(View.VISIBLE);
                    loadChatbot = false;
                    loadHealthcoach = false;
                    loadPhysician = true;
                    callMessageAPI();
                });

                healthcoachBarRl.setOnClickListener(view -> {
                    analyticsTracker.sendUserAction("Messaging", "Health Coach");
                    doctorCv.animate().translationY(0);
                    doctorChatContainerRl.setVisibility(View.VISIBLE);
                    healthcoachCv.animate().translationY(0);
                    healthcoachChatContainerRl.setVisibility(View.VISIBLE);
                    sugobotCv.animate().translationY(containerHeight - barsHeight + 50);
                    chatbotChatContainerRl.setVisibility(View.VISIBLE);
                    loadChatbot = false;
                    loadHealthcoach = true;
                    loadPhysician = false;
                    callMessageAPI();
                });

                hiddenFl.setOnClickListener(view -> {
                    analyticsTracker.sendUserAction("Messaging", "SugoBot");
                    sugobotCv.animate().translationY(0);
                    chatbotChatContainerRl.setVisibility(View.VISIBLE);
                    healthcoachCv.animate().translationY(0);
                    healthcoachChatContainerRl.setVisibility(View.VISIBLE);
                    doctorCv.animate().translationY(0);
                    doctorChatContainerRl.setVisibility(View.VISIBLE);
                    loadChatbot = true;
                    loadHealthcoach = false;
                    loadPhysician = false;
                    callMessageAPI();
                });
            }
        });

        // The requested panel is opened after a 1 s delay, so the click listeners from the layout
        // listener above are normally in place. The null checks cover views that may already be
        // unbound. Only the first true flag is used.
        new Handler().postDelayed(() -> {
            if (loadChatbot && sugobotBarRl != null) {
                sugobotBarRl.performClick();
            } else if (loadHealthcoach && healthcoachBarRl != null) {
                healthcoachBarRl.performClick();
            } else if (loadPhysician && doctorBarRl != null) {
                doctorBarRl.performClick();
            }
        }, 1000);

        chatbotSendIv.setOnClickListener(view -> {
            // Whitespace-only input is not sent. Non-empty input is sent untrimmed.
            if (!TextUtils.isEmpty(chatbotEt.getText().toString().trim())) {
                handleAnswer(null, chatbotEt.getText().toString(), "patient", "chatbot");
                chatbotEt.setText("");
            }
        });

        healthCoachSendIv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(healthCoachEt.getText().toString().trim())) {
                handleAnswer(null, healthCoachEt.getText().toString(), "patient", "health_coach");
                healthCoachEt.setText("");
            }
        });

        // When the list shrinks, as when the keyboard opens, it jumps to the last message after a
        // short delay so the new bounds are used.
        mHealthcoachMessageRecycler.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    mHealthcoachMessageRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mHealthcoachMessageAdapter != null) {
                                mHealthcoachMessageRecycler.scrollToPosition(mHealthcoachMessageAdapter.getItemCount() - 1);
                            }
                        }
                    }, 10);
                }
            }
        });

        // Keyboard visibility is inferred from layout: the keyboard counts as shown when the root
        // view's height exceeds the visible window frame by at least 100dp, or 148dp on API 21 and
        // up. At density 3 the threshold is 444px, so a 2400px root with an 1800px visible frame
        // (a 600px gap) counts as shown.
        final View parentView = ((ViewGroup) rootView.getChildAt(0));
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int defaultKeyboardHeightDP = 100;
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= 21 ? 48 : 0);
            private final Rect rect = new Rect();

            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());

                parentView.getWindowVisibleDisplayFrame(rect);
                boolean isShown = (parentView.getRootView().getHeight() - (rect.bottom - rect.top)) >= estimatedKeyboardHeight;

                // Layout only changes on a shown/hidden transition. Repeated global layouts in the
                // same state change nothing, so setting layout params below cannot feed back into
                // this listener.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                } else {
                    alreadyOpen = isShown;

                    // While the keyboard is up, the active card takes the whole container height
                    // with a spacing_normal top margin and covers the other bars. The physician
                    // card has no branch and keeps its size.
                    if (isShown) {
                        if (loadChatbot) {
                            int viewHeight = containerRl.getMeasuredHeight();

                            int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);
                            int spacing_normal = getResources().getDimensionPixelSize(R.dimen.spacing_normal);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                            layoutParams.setMargins(spacing_large,
                                    spacing_normal,
                                    spacing_large,
                                    0);
                            sugobotCv.setLayoutParams(layoutParams);
                        } else if (loadHealthcoach) {
                            int viewHeight = containerRl.getMeasuredHeight();

                            int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);
                            int spacing_normal = getResources().getDimensionPixelSize(R.dimen.spacing_normal);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                            layoutParams.setMargins(spacing_large,
                                    spacing_normal,
                                    spacing_large,
                                    0);
                            healthcoachCv.setLayoutParams(layoutParams);
                        }
                    } else {
                        // On hide, the chatbot card is re-measured. It fills the container if the
                        // screen opened as a first login (the backup flag, since isFirstTimeLogin
                        // is cleared after 30 s). Otherwise it goes back to the geometry set in
                        // onBindView.
                        if (loadChatbot) {
                            containerHeight = containerRl.getMeasuredHeight();
                            if (isFirstTimeLogin_backup) {
                                int viewHeight = containerHeight;

                                int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);
                                int spacing_normal = getResources().getDimensionPixelSize(R.dimen.spacing_normal);

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                                layoutParams.setMargins(spacing_large,
                                        spacing_normal,
                                        spacing_large,
                                        spacing_normal);
                                sugobotCv.setLayoutParams(layoutParams);
                            } else {
                                int viewHeight = containerHeight - (doctorBarRl.getMeasuredHeight() * 3);

                                int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);

                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                                layoutParams.setMargins(spacing_large,
                                        ((doctorBarRl.getMeasuredHeight() * 2) + spacing_large - 20),
                                        spacing_large,
                                        0);
                                sugobotCv.setLayoutParams(layoutParams);
                            }
                        } else if (loadHealthcoach) {
                            int viewHeight = containerHeight - (doctorBarRl.getMeasuredHeight() * 3);

                            int spacing_large = getResources().getDimensionPixelSize(R.dimen.spacing_large);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                            layoutParams.setMargins(spacing_large,
                                    (doctorBarRl.getMeasuredHeight() + spacing_large - 20),
                                    spacing_large,
                                    0);
                            healthcoachCv.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onBindData(View convertView) {
        super.onBindData(convertView);

        // Superusers cannot write to the health coach.
        if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
            healthCoachEt.setEnabled(false);
            healthCoachSendIv.setEnabled(false);
        }

        callMessageAPI();

        chatViewModel.getCareTeam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                               @Override
                               public void accept(JsonElement jsonElement) throws Exception {
                                   JsonObject jsonObject = jsonElement.getAsJsonObject();
                                   BaseCareTeamResponse baseCareTeamResponse = GsonUtil.getGson().fromJson(jsonObject, BaseCareTeamResponse.class);
                                   // A null response is treated as an error body. It is parsed
                                   // again as BasePostResponse and shown in a dialog.
                                   if (baseCareTeamResponse.getResponse() == null) {
                                       BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class);
                                       LogResponseDialogFragment
                                               .newInstance(basePostResponse, false)
                                               .show(getSupportFragmentManager(), "Session_Expired");
                                   } else {
                                       // setting health coach and physician info
                                       if (null != baseCareTeamResponse.getResponse().getHealthcoach().getPhotourl()) {
                                           healthcoachPhotoIv.setImageURI(baseCareTeamResponse.getResponse().getHealthcoach().getPhotourl());
                                       } else if (null != baseCareTeamResponse.getResponse().getHealthcoach().getGender()) {
                                           if (baseCareTeamResponse.getResponse().getHealthcoach().getGender() == 0) {
                                               healthcoachPhotoIv.setImageResource(R.drawable.healthcoach_male);
                                           } else if (baseCareTeamResponse.getResponse().getHealthcoach().getGender() == 1) {
                                               healthcoachPhotoIv.setImageResource(R.drawable.healthcoach_female);
                                           }
                                       }

                                       if (null != baseCareTeamResponse.getResponse().getPhysician().getPhotourl()) {
                                           doctorPhotoIv.setImageURI(baseCareTeamResponse.getResponse().getPhysician().getPhotourl());
                                       } else if (null != baseCareTeamResponse.getResponse().getPhysician().getGender()) {
                                           if (baseCareTeamResponse.getResponse().getPhysician().getGender() == 0) {
                                               doctorPhotoIv.setImageResource(R.drawable.physician_male);
                                           } else if (baseCareTeamResponse.getResponse().getPhysician().getGender() == 1) {
                                               doctorPhotoIv.setImageResource(R.drawable.physician_female);
                                           }
                                       }
                                   }
                               }
                           }, throwable -> Logger.logException(throwable)
                );
        // On first login, back is disabled for 30 s (see onBackPressed) and the server is told the
        // first login was seen. The result and errors of that call are ignored.
        if (isFirstTimeLogin) {
            backButton.setVisibility(View.GONE);
            chatIconRl.setVisibility(View.INVISIBLE);
            toolbarTitle.setText("Welcome");

            chatViewModel.updateFirstTimeLogin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BasePostResponse>() {
                                   @Override
                                   public void accept(BasePostResponse basePostResponse) throws Exception {

                                   }
                               }, throwable -> {
                            }
                    );

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backButton.setVisibility(View.VISIBLE);
                    isFirstTimeLogin = false;
                }
            }, 30000);
        }

        EventBus.getDefault().post(new RefreshDiaryEvent());
    }

    /**
     * Refetches every message and rebuilds all three adapters from scratch. It runs on bind, on
     * each panel switch and on onNewIntent, and each call disposes the previous request before
     * overwriting getMessagesDisposable.
     */
    private void callMessageAPI() {
        if (getMessagesDisposable != null && !getMessagesDisposable.isDisposed()) {
            getMessagesDisposable.dispose();
        }
        getMessagesDisposable = chatViewModel.getMessages()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(response -> {

                    // the chat bot page is loaded only once
                    if (response.getResponse().getSugoboturl() != null && !response.getResponse().getSugoboturl().isEmpty() && !activeChatLoaded) {
                        chatBotWv.loadUrl(response.getResponse().getSugoboturl());
                    }

                    ArrayList<PusherMessage> chatbotList = new ArrayList<>();
                    ArrayList<PusherMessage> healthcoachList = new ArrayList<>();
                    ArrayList<PusherMessage> physicianList = new ArrayList<>();
                    dateSet.clear();
                    // The isTapped auto-open fires only on the first response. Physician unread
                    // takes precedence over health coach, and the flag is cleared even when
                    // neither has unread messages. performClick starts another fetch.
                    if(response.getResponse().getCountnew() > 0 && isTapped) {
                        doctorBarRl.performClick();
                    } else if(response.getResponse().getCountnewhc() > 0 && isTapped) {
                        healthcoachBarRl.performClick();
                    }
                    isTapped = false;

                    // With unread chatbot messages and the chatbot open, the badge is left as it
                    // was, neither shown nor cleared.
                    if(response.getResponse().getCountnewbot() > 0) {
                        if (!loadChatbot) {
                            unreadChatbotRl.setVisibility(View.VISIBLE);
                            unreadChatbotTv.setText(String.valueOf(response.getResponse().getCountnewbot()));
                        }
                    } else {
                        unreadChatbotRl.setVisibility(View.GONE);
                        unreadChatbotTv.setText("0");
                    }

                    // The total counts only physician and health coach messages for panels that
                    // are not open; chatbot unread is not included. It is persisted so onResume
                    // can show the badge before the next fetch.
                    int messagesCount = 0;
                    if(response.getResponse().getCountnew() > 0 && !loadPhysician) {
                        unreadDoctorRl.setVisibility(View.VISIBLE);
                        unreadDoctorTv.setText(String.valueOf(response.getResponse().getCountnew()));
                        messagesCount += response.getResponse().getCountnew();
                    } else {
                        unreadDoctorRl.setVisibility(View.GONE);
                        unreadDoctorTv.setText("0");
                    }

                    if(response.getResponse().getCountnewhc() > 0 && !loadHealthcoach) {
                        unreadHealthcoachRl.setVisibility(View.VISIBLE);
                        unreadHealthcoachTv.setText(String.valueOf(response.getResponse().getCountnewhc()));
                        messagesCount += response.getResponse().getCountnewhc();
                    } else {
                        unreadHealthcoachRl.setVisibility(View.GONE);
                        unreadHealthcoachTv.setText("0");
                    }

                    sugoSurePref.setMessagesCount(messagesCount);
                    if(messagesCount > 0) {
                        unreadMessagesRl.setVisibility(View.VISIBLE);
                        unreadMessagesTv.setText("" + messagesCount);
                    } else {
                        unreadMessagesRl.setVisibility(View.GONE);
                        unreadMessagesTv.setText("" + sugoSurePref.getMessagesCount());
                    }

                    // The first message of each local day in each panel, in response order, gets
                    // the date header, so the headers rely on the server's ordering. dateSet is
                    // cleared above, so each fetch starts afresh. The timestamp string must parse
                    // as an int.
                    for (Message message : response.getResponse().getMessages()) {
                        PusherMessage pusherMessage = new PusherMessage(message.getMessage(), Integer.valueOf(message.getTimestamp()), message.isIsnew());
                        // Each panel has its own headers, so the key is the message's panel and day.
                        String dayKey = ("chatbot".equalsIgnoreCase(message.getSource()) || "physician".equalsIgnoreCase(message.getSource())
                                ? message.getSource().toLowerCase() : "health_coach") + DateUtil.getDateDayCurrentTimeZone(pusherMessage.getTimestamp());
                        if (!dateSet.contains(dayKey)) {
                            dateSet.add(dayKey);
                            pusherMessage.setShowDate(true);
                        } else {
                            pusherMessage.setShowDate(false);
                        }
                        pusherMessage.setFromPatient(message.getFrompatient());
                        pusherMessage.setAnswer(message.getAnswer());
                        pusherMessage.setSource(message.getSource());
                        pusherMessage.setRecipient(message.getRecipient());
                        // Patient-sent health coach messages are matched by recipient. Messages
                        // with a null source, or a source matching none of these, appear in no
                        // list.
                        if(pusherMessage.getSource() != null) {
                            if (pusherMessage.getSource().equalsIgnoreCase("chatbot")) {
                                chatbotList.add(pusherMessage);
                            } else if (pusherMessage.getSource().equalsIgnoreCase("physician")) {
                                physicianList.add(pusherMessage);
                            } else if (pusherMessage.getSource().equalsIgnoreCase("health_coach") || pusherMessage.getRecipient().equalsIgnoreCase("health_coach")) {
                                healthcoachList.add(pusherMessage);
                            }
                        }
                    }

                    // The read marker is the highest id across all sources, not only the open
                    // panel.
                    markReadWithMessages(response.getResponse().getMessages());

                    // mMessageAdapter exists only after the first successful fetch. Until then
                    // handleAnswer ignores chatbot input.
                    mMessageRecycler = findViewById(R.id.recyclerview_message_list);
                    mMessageAdapter = new PusherMessageAdapter(this, getSupportFragmentManager());
                    mMessageAdapter.setMessages(chatbotList);
                    mMessageRecycler.setLayoutManager(new LinearLayoutManager(this));
                    mMessageRecycler.setAdapter(mMessageAdapter);
                    mMessageRecycler.scrollToPosition(mMessageAdapter.getItemCount() - 1);

                    mHealthcoachMessageAdapter = new PusherMessageAdapter(this, getSupportFragmentManager());
                    mHealthcoachMessageAdapter.setMessages(healthcoachList);
                    mHealthcoachMessageRecycler.setLayoutManager(new LinearLayoutManager(this));
                    mHealthcoachMessageRecycler.setAdapter(mHealthcoachMessageAdapter);
                    mHealthcoachMessageRecycler.scrollToPosition(mHealthcoachMessageAdapter.getItemCount() - 1);

                    RecyclerView mPhysicianMessagesRv = findViewById(R.id.recyclerview_physician_message_list);
                    mPhysicianMessageAdapter = new PusherMessageAdapter(this, getSupportFragmentManager());
                    mPhysicianMessageAdapter.setMessages(physicianList);
                    mPhysicianMessagesRv.setLayoutManager(new LinearLayoutManager(this));
                    mPhysicianMessagesRv.setAdapter(mPhysicianMessageAdapter);
                    mPhysicianMessagesRv.scrollToPosition(mPhysicianMessageAdapter.getItemCount() - 1);

                    if(loadPhysician) {
                        EventBus.getDefault().post(new ClearMessageColourEvent("physician"));
                    } else if(loadHealthcoach) {
                        EventBus.getDefault().post(new ClearMessageColourEvent("health_coach"));
                    } else if(loadChatbot) {
                        EventBus.getDefault().post(new ClearMessageColourEvent("sugobot"));
                    }

                }, throwable -> Logger.logException(throwable));
    }

    /**
     * Posts nothing for an empty list. The newest message is chosen by max id, not by list
     * position.
     */
    private void markReadWithMessages(List<Message> messages) {
        if (messages.size() > 0) {
            Message lastMessage = Collections.max(messages, Comparator.comparingInt(Message::getId));
            EventBus.getDefault().post(new NotificationReadEvent(lastMessage.getId()));
        }
    }

    /**
     * For example, 14dp at density 2.625 is 36.75, which rounds to 37px.
     */
    public static int convertDpToPixel(Context ctx, int dp){
        float density = ctx.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * The patient's message is echoed locally before posting, using displayText when given and
     * text otherwise. Option buttons pass a label with empty text. For the chatbot, only the first
     * entry of the reply's messagedetails is appended, as a bot message. For the health coach,
     * nothing is appended from the reply and the keyboard is closed.
     */
    private void handleAnswer(String displayText, String text, String source, String recipient) {
        if (recipient.equalsIgnoreCase("chatbot") && null != mMessageAdapter) {
            PusherMessage message = new PusherMessage((displayText != null)? displayText : text, Integer.valueOf(DateUtil.getCurrentTimestampInSeconds().toString()), false);
            message.setFromPatient(true);
            mMessageAdapter.addMessage(message);
            mMessageAdapter.clearAnswer();
            mMessageRecycler.scrollToPosition(mMessageAdapter.getItemCount() - 1);

            chatViewModel.postMessage(displayText, text, source, recipient)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BasePostResponse>() {
                        @Override
                        public void accept(BasePostResponse basePostResponse) {

                            if (null != basePostResponse && null != basePostResponse.getAction().getMessagedetails().get(0)) {

                                Answer answer = basePostResponse.getAction().getMessagedetails().get(0).getAnswer();

                                PusherMessage message = new PusherMessage(basePostResponse.getAction().getMessagedetails().get(0).getDescription(), Integer.valueOf(DateUtil.getCurrentTimestampInSeconds().toString()), true);
                                message.setAnswer(basePostResponse.getAction().getMessagedetails().get(0).getAnswer());
                                mMessageAdapter.addMessage(message);
                                mMessageRecycler.scrollToPosition(mMessageAdapter.getItemCount() - 1);
                            }

                        }
                    }, throwable -> Logger.logException(throwable));
        } else if (recipient.equalsIgnoreCase("health_coach") && null != mHealthcoachMessageAdapter && !TextUtils.isEmpty(text.trim())) {
            // add the patient's message to the health coach list
            PusherMessage message = new PusherMessage((displayText != null)? displayText : text, Integer.valueOf(DateUtil.getCurrentTimestampInSeconds().toString()), false);
            message.setFromPatient(true);
            mHealthcoachMessageAdapter.addMessage(message);
            mHealthcoachMessageAdapter.clearAnswer();
            mHealthcoachMessageRecycler.scrollToPosition(mHealthcoachMessageAdapter.getItemCount() - 1);

            InputMethodManager imm = (InputMethodManager) MessagesActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(healthCoachEt.getWindowToken(), 0);

            chatViewModel.postMessage(displayText, text, source, recipient)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BasePostResponse>() {
                        @Override
                        public void accept(BasePostResponse basePostResponse) {
                        }
                    }, throwable -> Logger.logException(throwable));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        InvalidCredentialsDialogFragment
                .newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout())
                .show(getSupportFragmentManager(), "invalid_credentials");
    }

    // show options
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowOptionsEvent event) {
        // Swaps the text box for answer buttons. A button shows only when its answer field is
        // non-null, and tapping any button sends its label to the chatbot and brings the text box
        // back.
        Answer answer = event.getAnswer();

        optionsLl.setVisibility(View.VISIBLE);
        chatbotTextboxLl.setVisibility(View.GONE);

        yesTv.setVisibility((answer.getYes() == null)? View.GONE : View.VISIBLE);
        noTv.setVisibility((answer.getNo() == null)? View.GONE : View.VISIBLE);
        notSureTv.setVisibility((answer.getNotsure() == null)? View.GONE : View.VISIBLE);

        // # hide 'No'
        if(answer.getYes() != null && answer.getNo() == null && answer.getNotsure() == null) {
            // INVISIBLE rather than GONE keeps No's space, so a lone Yes keeps its position.
            noTv.setVisibility(View.INVISIBLE);
        }

        // Custom labels are used only when there are at least three. An empty entry falls back to
        // the default label for that slot.
        if (answer.getShowAs() != null && !answer.getShowAs().isEmpty() && answer.getShowAs().size() >= 3) {
            if (!answer.getShowAs().get(0).isEmpty()) {
                yesTv.setText(answer.getShowAs().get(0));
            } else {
                yesTv.setText("YES");
            }

            if (!answer.getShowAs().get(1).isEmpty()) {
                noTv.setText(answer.getShowAs().get(1));
            } else {
                noTv.setText("NO");
            }

            if (!answer.getShowAs().get(2).isEmpty()) {
                notSureTv.setText(answer.getShowAs().get(2));
            } else {
                notSureTv.setText("NOT SURE");
            }
        } else {
            yesTv.setText("YES");
            noTv.setText("NO");
            notSureTv.setText("NOT SURE");
        }

        yesTv.setOnClickListener(view -> {
            // The Boolean is null-checked before unboxing, so a missing flag means "Yes".
            if (answer.getShowyesasok() != null && answer.getShowyesasok()) {
                handleAnswer("OK", "", "patient", "chatbot");
            } else {
                handleAnswer("Yes", "", "patient", "chatbot");
            }
            optionsLl.setVisibility(View.GONE);
            chatbotTextboxLl.setVisibility(View.VISIBLE);
        });

        noTv.setOnClickListener(view -> {
            handleAnswer("No", "", "patient", "chatbot");
            optionsLl.setVisibility(View.GONE);
            chatbotTextboxLl.setVisibility(View.VISIBLE);
        });

        notSureTv.setOnClickListener(view -> {
            handleAnswer("Not sure", "", "patient", "chatbot");
            optionsLl.setVisibility(View.GONE);
            chatbotTextboxLl.setVisibility(View.VISIBLE);
        });

    }

    @Override
    protected void onPause() {
        super.onPause();

        if(loadPhysician) {
            EventBus.getDefault().post(new ClearMessageColourEvent("physician"));
        } else if(loadHealthcoach) {
            EventBus.getDefault().post(new ClearMessageColourEvent("health_coach"));
        } else if(loadChatbot) {
            EventBus.getDefault().post(new ClearMessageColourEvent("sugobot"));
        }
    }

    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MessagesActivity.class);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // While isFirstTimeLogin is true, back is ignored. It turns false 30 s after bind.
        if (!isFirstTimeLogin) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only refetches. The new intent's extras are not read, so the open panel and flags stay
        // as they are.
        callMessageAPI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the most recent fetch can be disposed here.
        if (getMessagesDisposable != null && !getMessagesDisposable.isDisposed()) {
            getMessagesDisposable.dispose();
        }

        if(pusher != null) {
            pusher.disconnect();
            pusher = null;
        }
    }
}
