/*
 * Shows a blood pressure diary in two parts: a list of readings and a chart page in a WebView, and
 * a RefreshBpDiaryEvent reloads both. loadData asks the view model for the diary and parses the
 * JSON into DiarySummaryResponse. If the reply has no response body, it shows a response dialog;
 * otherwise it rebuilds the list adapter with the readings in reverse order. onBindData starts
 * that load, builds the chart address from the stored API base, and sets up a WebViewClient that
 * fetches backend pages through OkHttp so it can add its own headers. The url field is shared by
 * the chart page and every list adapter built after it is set.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.RefreshBpDiaryEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.TrendsBloodPressure;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.DiaryBpModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.FragmentDiaryBpAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryBPFragment extends BaseFragment {

    /**
     * Creates the fragment with no arguments; the chart address comes from preferences in
     * onBindData, not from a bundle.
     */
    public static DiaryBPFragment newInstance() {
        return new DiaryBPFragment();
    }

    @BindView(R.id.new_diary_bp_rv)
    RecyclerView recyclerView;

    @BindView(R.id.trends_webview)
    WebView webView;

    @Inject
    SugoSurePref mSugoSurePref;

    @BindView(R.id.webview_pb)
    ProgressBar progressBar;

    @BindView(R.id.diary_bp_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the readings newest-first after loadData reverses them. When a later load returns no
     * rows, this list keeps the old rows while the screen gets an adapter over a fresh empty list.
     */
    private ArrayList<TrendsBloodPressure> bloodPressures = new ArrayList<>();

    /**
     * Null until onBindData builds it from the API base; it is passed to each
     * FragmentDiaryBpAdapter that loadData creates.
     */
    private String url;

    public static final String EXTRA_URL = "EXTRA_URL";

    @Inject
    DiaryBpViewModel diaryBPViewModel;

    @Inject
    UserManager userManager;

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        swipeRefreshLayout.setColorSchemeResources(R.color.azure);
        // The spinner starts at bind time; loadData turns it off in both its success and error
        // paths.
        swipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh reloads only the list; the chart WebView is reloaded only by
        // onMessageEvent.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while no view is bound;
        // onMessageEvent checks for that before touching views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected ViewModel getViewModel() {
        return diaryBPViewModel;
    }

    @Override
    protected void onInject() {
        super.onInject();
        // Builds a subcomponent with DiaryBpModule and fills the @Inject fields, including those
        // read by onBindData, before the view is set up.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new DiaryBpModule()).inject(this);
    }

    /**
     * Fetches on the IO scheduler and handles the reply on the UI scheduler. Each successful reply
     * with a body sets a new layout manager and a new adapter, so the list is rebuilt rather than
     * updated in place.
     */
    private void loadData() {
        swipeRefreshLayout.setRefreshing(true);

        diaryBPViewModel.getDiaryBP()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(result -> {
                    // The view may have been unbound before the reply arrives, which nulls these
                    // fields; the reply is then dropped and the spinner is left as it was.
                    if (swipeRefreshLayout == null || recyclerView == null)
                        return;
                    swipeRefreshLayout.setRefreshing(false);

                    JsonObject jsonObject = result.getAsJsonObject();

                    DiarySummaryResponse response = GsonUtil.getGson().fromJson(jsonObject, DiarySummaryResponse.class);

                    // With no response body, the same JSON is read again as BasePostResponse and
                    // shown in a dialog, and the list on screen is left unchanged.
                    if (response.getResponse() == null) {

                        LogResponseDialogFragment logResponseDialogFragment =
                                LogResponseDialogFragment.newInstance(
                                        GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class),
                                        false
                                );

                        logResponseDialogFragment.show(getChildFragmentManager(), "Session_Expired");

                        return;
                    }


                    if (response.getResponse().getHistoricaldata().getBp() != null && !response.getResponse().getHistoricaldata().getBp().isEmpty()) {

                        // Cleared when new rows arrive so a refresh replaces the rows instead of
                        // appending to them. The adapter holds this same list instance.
                        bloodPressures.clear();
                        bloodPressures.addAll(response.getResponse().getHistoricaldata().getBp());

                        // Reverses the server order, e.g. rows A, B, C arrive and are listed as C,
                        // B, A.
                        Collections.reverse(bloodPressures);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        recyclerView.setAdapter(new FragmentDiaryBpAdapter(getContext(), bloodPressures, url));

                    } else {
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        // A null or empty bp list clears the rows from the screen but does not
                        // clear bloodPressures.
                        recyclerView.setAdapter(new FragmentDiaryBpAdapter(getContext(), new ArrayList<TrendsBloodPressure>(), url));
                    }

                }, throwable -> {
                    // The view may already be unbound, so the spinner is null-checked before use.
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setRefreshing(false);
                    Logger.logException(throwable);
                });
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        // Starts the list load; its reply is handled later, on the UI scheduler.
        loadData();

        String backendURL;

        // A null or empty stored base falls back to the fixed default, so backendURL is never null
        // below.
        if (mSugoSurePref.getApiUrl() != null && !mSugoSurePref.getApiUrl().isEmpty()) {
            backendURL = mSugoSurePref.getApiUrl();
        } else {
            backendURL = "https://app.example/";
        }

        try {
            url = backendURL + "api/v2/charts/bp/3m";
        } catch (NoSuchElementException e) {

        }

        // Parsed once and captured by the client below; isBackendUrl compares every request
        // against its host and scheme.
        final Uri backendUri = Uri.parse(backendURL);


        progressBar.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // With caching off, each load and each reload fetches the chart again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true tells WebView the
                // navigation was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page can finish after the view is unbound, so the bar is null-checked.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Both shouldInterceptRequest overloads route to getNewResponse, so requests get the
            // same handling through either callback.
            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                return getNewResponse(url);
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                return getNewResponse(request.getUrl().toString());
            }

            // Compares only the scheme and host, ignoring case, port and path. A request that
            // differs in either, e.g. http against an https base, is not treated as backend. If
            // the base has no host or scheme, no request matches.
            private boolean isBackendUrl(String requestUrl) {
                Uri requestUri = Uri.parse(requestUrl.trim());
                String backendHost = backendUri.getHost();
                String backendScheme = backendUri.getScheme();
                return backendHost != null && backendScheme != null
                        && backendHost.equalsIgnoreCase(requestUri.getHost())
                        && backendScheme.equalsIgnoreCase(requestUri.getScheme());
            }

            // Loads backend pages itself so the session token and FCM token can be sent as headers
            private WebResourceResponse getNewResponse(String url) {

                // Returning null lets WebView load the request itself, without the added headers.
                if (url == null || !isBackendUrl(url)) {
                    return null;
                }

                try {

                    OkHttpClient httpClient = new OkHttpClient();

                    // A missing FCM token is sent as an empty header value; the header is always
                    // present.
                    String fcm = "";
                    if (mSugoSurePref.getFcmToken() != null) {
                        fcm = mSugoSurePref.getFcmToken();
                    }

                    // blockingFirst waits on the WebView worker thread for the current user and
                    // uses the given default User if the stream completes with no item.
                    Request request = new Request.Builder().url(url.trim())
                            .addHeader("Authorization", "Bearer " + userManager.getCurrentUser().blockingFirst(new User("")).getSessiontoken())
                            .addHeader("Content-Type", "text/html; charset=UTF-8")
                            .addHeader("Sugosure-Fcm-Token", fcm)
                            .build();

                    // Runs the call synchronously; WebView calls shouldInterceptRequest off the UI
                    // thread, so this wait does not block the UI.
                    Response okResponse = httpClient.newCall(request).execute();


                    // Keeps only the type and subtype for the mime type, e.g. "text/html;
                    // charset=UTF-8" gives mime "text/html" and encoding "UTF-8". With no charset
                    // the encoding is utf-8; with no content type the mime is null.
                    MediaType contentType = okResponse.body().contentType();
                    String mimeType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
                    String encoding = contentType != null && contentType.charset() != null ? contentType.charset().name() : "utf-8";

                    // WebView reads the body stream after this method returns.
                    return new WebResourceResponse(
                            mimeType,
                            encoding,
                            okResponse.body().byteStream()
                    );


                } catch (Exception e) {
                    // Any failure, from the network or the user lookup, returns null, so WebView
                    // falls back to loading the URL itself.
                    return null;
                }
            }


        });
        webView.setWebChromeClient(new WebChromeClient());
        // Initial chart load; later loads come from link clicks or from reload() in
        // onMessageEvent.
        webView.loadUrl(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBpDiaryEvent event) {
        // Skips both reloads while the fragment is detached, since the event can arrive at any
        // point between onCreate and onDestroy.
        if (isAdded()) {
            if (webView != null) {
                webView.reload();
            }
            // swipeRefreshLayout being non-null serves as the check that the view is still bound
            // before loadData touches the views.
            if (swipeRefreshLayout != null) {
                loadData();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diary_bp;
    }
}
