/*
 * Shows a web page whose URL and optional title come from intent extras. The WebView runs with
 * JavaScript and DOM storage on, file access off and caching disabled. A WebViewClient hands tel:
 * and whatsapp: links to other apps and watches history updates to store or clear the current
 * booking URL in SugoSurePref. The close icon finishes the activity.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.viewmodel.ViewModel;

import javax.inject.Inject;

public class WebviewActivity extends BaseActivity {
    @Inject
    SugoSurePref mSugoSurePref;
    /**
     * Extra key for the page address; onCreate reads it and passes it straight to loadUrl.
     */
    public static final String WEBVIEW_URL = "WEBVIEW_URL";
    public static final String WEBVIEW_TITLE = "WEBVIEW_TITLE";
    @BindView(R.id.webview_ll)
    LinearLayout rootView;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_close)
    ImageView closeIv;
    @BindView(R.id.webview_title_tv)
    TextView webviewTitleTv;

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_webview;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(WEBVIEW_URL);
        // The title is optional; without the extra, the title view keeps its text from the layout.
        if (getIntent().hasExtra(WEBVIEW_TITLE)) {
            String webViewTitle = getIntent().getStringExtra(WEBVIEW_TITLE);
            webviewTitleTv.setText(webViewTitle);
        }

        WebSettings settings = webView.getSettings();
        // Pages cannot read local files through this WebView.
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Each resource is fetched from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with these schemes open in an external app via ACTION_VIEW; any other URL
                // returns false and loads in the WebView.
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because the launch comes from a callback, and SINGLE_TOP
                    // avoids stacking a duplicate of the handling activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link.
                    }
                    // Steps back from the page that issued the link; returning true stops the
                    // WebView from loading the link itself.
                    webView.goBack();
                    return true;
                }
                return false;
            }
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Keep the booking URL while a booking is open (text after "bookings/"), clear it otherwise
                if (url.contains("scheduling@calendar.example") && url.contains("bookings/") && !url.substring(url.indexOf("bookings/") + 9).isEmpty()) {
                    mSugoSurePref.setHCBookingUrl(url);
                } else if (url.contains("scheduling@calendar.example") && url.substring(url.indexOf("bookings/") + 9).isEmpty()) {
                    mSugoSurePref.setHCBookingUrl(null);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        // A plain WebChromeClient gives default handling for browser callbacks such as JavaScript
        // dialogs.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
