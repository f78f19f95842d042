/*
 * Shows a weight trend screen made of a web page and a list of weight entries. newInstance packs
 * the page address, the entries and two helper objects into the argument bundle, and
 * onGetInputData unpacks them, reversing the entries. onBindData then sets up the WebView and the
 * list from those values, so it relies on the arguments having been read first. While the page
 * loads, requests with the same scheme, host and port as the page address are fetched through
 * OkHttp with the app's custom headers. All other requests are left to the WebView.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.elnevik.sugosure.data.model.WeightTableItem;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.view.adapter.FragmentDetailsWeightAdapter;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TrendsWeightFragment extends BaseFragment {

    @BindView(R.id.new_trends_activity_rv) RecyclerView newTrendsActivityRecyclerView;
    @BindView(R.id.trends_webview) WebView webView;
    @BindView(R.id.webview_pb) ProgressBar progressBar;
    public static final String EXTRA_WEIGHTS = "EXTRA_WEIGHTS";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_USER_MANAGER = "EXTRA_USER_MANAGER";
    public static final String EXTRA_SUGOSURE_PREF = "EXTRA_SUGOSURE_PREF";
    private ArrayList<WeightTableItem> weights = new ArrayList<>();
    private String url;
    private SugoSurePref sugoSurePref;
    private UserManager userManager;

    /**
     * Values go into the argument Bundle rather than fields, so they come back when the system
     * re-creates the fragment. The entries are stored as a parcelable list and the two helpers as
     * serializable values.
     */
    public static TrendsWeightFragment newInstance(String url, ArrayList<WeightTableItem> weights, UserManager userManager, SugoSurePref sugoSurePref) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_WEIGHTS, weights);
        args.putString(EXTRA_URL, url);
        args.putSerializable(EXTRA_USER_MANAGER, userManager);
        args.putSerializable(EXTRA_SUGOSURE_PREF, sugoSurePref);
        Log.w("PSYURL", url);

        TrendsWeightFragment f = new TrendsWeightFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        if (getArguments() != null) {
            // Entries are appended to the list and then reversed, so the adapter gets them in the
            // opposite order from the list given to newInstance: A, B, C becomes C, B, A.
            weights.addAll(getArguments().<WeightTableItem>getParcelableArrayList(EXTRA_WEIGHTS));
            Collections.reverse(weights);
            sugoSurePref = (SugoSurePref) getArguments().getSerializable(EXTRA_SUGOSURE_PREF);
            userManager = (UserManager) getArguments().getSerializable(EXTRA_USER_MANAGER);
            url = getArguments().getString(EXTRA_URL);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_details_weight;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        // The progress bar stays visible until onPageFinished hides it.
        progressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check covers a callback that arrives after the bound views have been
                // cleared.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // getDescription is only available from Android M, so older versions show no
                // message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Toast.makeText(getContext(), error.getDescription().toString(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return getNewResponse(url);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();
                return getNewResponse(url);
            }

            // Fetches resources from the page's own origin itself so the app's custom headers are sent along
            private WebResourceResponse getNewResponse(String url) {
                // Returning null tells the WebView to load the resource itself. That happens for
                // other origins and for any exception thrown below.
                if (!isSameOrigin(url)) {
                    return null;
                }
                try {
                    OkHttpClient httpClient = new OkHttpClient();

                    Request request = new SugoSureHttpClient(sugoSurePref, userManager).addCustomHeaders(new Request.Builder())
                            .url(url.trim()).build();
                    Response response = httpClient.newCall(request).execute();

                    // The MIME type and encoding come from the Content-Type header. For example,
                    // text/html; charset=ISO-8859-1 gives text/html and ISO-8859-1. A header
                    // without a charset falls back to utf-8, and no header at all gives a null
                    // MIME type.
                    MediaType contentType = response.body().contentType();
                    String mimeType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
                    String encoding = contentType != null && contentType.charset() != null ? contentType.charset().name() : "utf-8";
                    // The body stream is passed to the WebView unread, and the WebView reads the
                    // bytes from the open response.
                    return new WebResourceResponse(mimeType, encoding, response.body().byteStream());

                } catch (Exception e) {

                    e.printStackTrace();
                    return null;
                }
            }

            // Compares the scheme and host, ignoring case, and the port. Uri.getPort returns -1
            // when no port is written, so an address with an explicit :443 does not match the same
            // address without it. A null page address or request address counts as a different
            // origin, as does a page address without a host or scheme.
            private boolean isSameOrigin(String requestUrl) {
                String baseUrl = TrendsWeightFragment.this.url;
                if (baseUrl == null || requestUrl == null) {
                    return false;
                }
                Uri baseUri = Uri.parse(baseUrl.trim());
                Uri requestUri = Uri.parse(requestUrl.trim());
                String baseHost = baseUri.getHost();
                String baseScheme = baseUri.getScheme();
                return baseHost != null && baseScheme != null
                        && baseHost.equalsIgnoreCase(requestUri.getHost())
                        && baseScheme.equalsIgnoreCase(requestUri.getScheme())
                        && baseUri.getPort() == requestUri.getPort();
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
        // Loading starts only after the client is set, so the very first request is intercepted as
        // well.
        webView.loadUrl(url);

        newTrendsActivityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the reversed entries and the page address.
        newTrendsActivityRecyclerView.setAdapter(new FragmentDetailsWeightAdapter(getContext(),weights,url));
    }
}
