/*
 * Shows one trends page: a WebView loads the URL passed in, and a vertical list below it shows the
 * Step items passed in. newInstance packs the inputs into the arguments Bundle. onGetInputData
 * unpacks them into fields, and onBindData reads those fields, so onGetInputData must run first.
 * Each page request whose scheme and host match that URL is fetched again through OkHttp with the
 * custom headers from SugoSureHttpClient, and the result goes back to the WebView. Other requests
 * return null and load as normal.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.SugoSureHttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.historicaldata.Step;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.view.adapter.FragmentDetailsActivityAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TrendsActivityFragment extends BaseFragment {

    /**
     * newInstance and onGetInputData both use this constant, so its text only has to differ from
     * the other three keys.
     */
    public static final String EXTRA_STEPS = "EXTRA_WEIGHTS";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_USER_MANAGER = "EXTRA_USER_MANAGER";
    public static final String EXTRA_SUGOSURE_PREF = "EXTRA_SUGOSURE_PREF";

    @BindView(R.id.new_trends_activity_rv)
    RecyclerView newTrendsActivityRecyclerView;

    @BindView(R.id.trends_webview)
    WebView webView;

    @BindView(R.id.webview_pb)
    ProgressBar progressBar;

    private String url;
    private ArrayList<Step> steps = new ArrayList<>();
    private SugoSurePref sugoSurePref;
    private UserManager userManager;

    /**
     * The inputs go into the arguments Bundle rather than fields, so onGetInputData can read them
     * back, including after the system re-creates the fragment. putSerializable only accepts
     * Serializable values, so UserManager and SugoSurePref must stay Serializable.
     */
    public static TrendsActivityFragment newInstance(String url, ArrayList<Step> steps, UserManager userManager, SugoSurePref sugoSurePref) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_STEPS, steps);
        bundle.putString(EXTRA_URL, url);
        bundle.putSerializable(EXTRA_USER_MANAGER, userManager);
        bundle.putSerializable(EXTRA_SUGOSURE_PREF, sugoSurePref);

        TrendsActivityFragment weightFragment = new TrendsActivityFragment();
        weightFragment.setArguments(bundle);
        return weightFragment;
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        if (getArguments() != null) {
            // getParcelableArrayList returns null when the key is absent, and addAll(null) throws
            // a NullPointerException, so any arguments Bundle must hold the step list. The steps
            // are appended, so a second call on the same instance would add them twice.
            steps.addAll(getArguments().getParcelableArrayList(EXTRA_STEPS));
            sugoSurePref = (SugoSurePref) getArguments().getSerializable(EXTRA_SUGOSURE_PREF);
            userManager = (UserManager) getArguments().getSerializable(EXTRA_USER_MANAGER);
            url = getArguments().getString(EXTRA_URL);
        }
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        // The spinner stays visible until onPageFinished hides it, so it never hides if the page
        // does not finish.
        progressBar.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page follows is loaded in this same WebView. Returning true tells
                // the WebView the navigation is handled here, so no other app is asked to open it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The view binding clears this field to null on unbind, and the page can still
                // finish after the view is gone. Without this check that late callback would
                // throw.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // WebResourceError.getDescription exists only from API 23, so older devices get no
                // toast for a load error.
                if (Build.VERSION.SDK_INT >= 23) {
                    Toast.makeText(getContext(), error.getDescription().toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return getNewResponse(url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return getNewResponse(request.getUrl().toString());
            }

            // Loads the resource with the app's custom headers attached when it comes from the page's own origin
            private WebResourceResponse getNewResponse(String url) {
                // Returning null lets the WebView fetch the resource itself, without the custom
                // headers. That covers scripts or images from any other host.
                if (!isSameOrigin(url)) {
                    return null;
                }
                try {
                    // A new client is built for each intercepted request. execute() blocks, which
                    // is allowed here because the WebView calls shouldInterceptRequest off the UI
                    // thread.
                    OkHttpClient httpClient = new OkHttpClient();

                    // The URL is trimmed here in the same way isSameOrigin trims it, so the URL
                    // that passed the check is the one fetched.
                    Request request = new SugoSureHttpClient(sugoSurePref, userManager).addCustomHeaders(new Request.Builder()).url(url.trim()).build();

                    Response response = httpClient.newCall(request).execute();

                    MediaType contentType = response.body().contentType();
                    // Example: a Content-Type of "text/html; charset=utf-8" gives the mime type
                    // "text/html" and the charset "UTF-8", because charset().name() returns the
                    // canonical name. With no Content-Type, both are null.
                    String mimeType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
                    String charset = contentType != null && contentType.charset() != null ? contentType.charset().name() : null;
                    WebResourceResponse resourceResponse = new WebResourceResponse(mimeType,
                            charset,
                            response.body().byteStream()
                    );
                    Map<String, String> headers = new HashMap<>();
                    // response.header(name) returns only the last value of a repeated header, so a
                    // header sent several times, such as Set-Cookie, reaches the WebView with a
                    // single value.
                    for (String name : response.headers().names()) {
                        headers.put(name, response.header(name));
                    }
                    resourceResponse.setResponseHeaders(headers);
                    String reason = response.message();
                    // WebResourceResponse rejects status codes 300 to 399 and empty reason phrases
                    // with an IllegalArgumentException. Those cases keep the default 200 "OK".
                    // Example: a 302 reaches the WebView as 200, and so does an HTTP/2 reply,
                    // because OkHttp gives it an empty message.
                    if (reason != null && !reason.trim().isEmpty() && (response.code() < 300 || response.code() > 399)) {
                        resourceResponse.setStatusCodeAndReasonPhrase(response.code(), reason);
                    }
                    return resourceResponse;
                } catch (Exception e) {
                    return null;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        // The URL loads only after both clients are set, so the first request already goes through
        // the interception above.
        webView.loadUrl(url);


        newTrendsActivityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        newTrendsActivityRecyclerView.setAdapter(new FragmentDetailsActivityAdapter(getContext(), steps,url));
    }

    /**
     * Only the scheme and host are compared, both ignoring case; port and path are not checked.
     * Example: against an https base URL, the same host in upper case on another port counts as
     * the same origin, but the same host over http does not.
     */
    private boolean isSameOrigin(String requestUrl) {
        if (url == null || requestUrl == null) {
            return false;
        }
        Uri base = Uri.parse(url.trim());
        Uri target = Uri.parse(requestUrl.trim());
        String baseHost = base.getHost();
        String baseScheme = base.getScheme();
        // A relative or malformed base URL has no host or scheme, and then every request is
        // treated as foreign. A null target host makes equalsIgnoreCase return false.
        return baseHost != null && baseScheme != null
                && baseHost.equalsIgnoreCase(target.getHost())
                && baseScheme.equalsIgnoreCase(target.getScheme());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_details_activity;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }
}
