package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.model.basic.contactus.BaseContactUsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.ContactUsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Screen titled "Contact Us" that loads the about-page URL returned by the contact-us API into a
 * WebView. Pulling to refresh fetches the URL again.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.chat_iv)
    ImageView chatIv;
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    @BindView(R.id.about_wv)
    WebView webView;
    @BindView(R.id.about_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    ContactUsViewModel contactUsViewModel;
    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // A refresh repeats the API call rather than reloading the current page.
        swipeRefreshLayout.setOnRefreshListener(this::callAPI);

        setToolbarTitle("Contact Us");
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }

        // Looked up directly instead of bound, so the layout must contain settings_back_iv or this
        // line throws.
        ImageView back = findViewById(R.id.settings_back_iv);
        back.setOnClickListener(v -> finish());

        chatIv.setOnClickListener(v -> {
            analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
            Intent intent = new Intent(this, MessagesActivity.class);
            intent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
            startActivity(intent);
        });


        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        // With caching off, every load goes to the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); // load online by default
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (swipeRefreshLayout != null){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        callAPI();
    }

    public void callAPI(){
        swipeRefreshLayout.setRefreshing(true);

        // The request runs on the IO thread and the result is delivered on the main thread,
        // because the WebView may only be used from the UI thread.
        contactUsViewModel.getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseContactUsResponse>() {
                    @Override
                    public void accept(BaseContactUsResponse response) throws Exception {
                        webView.loadUrl(response.getResponse().getAboutusurl());
                    }
                }, throwable -> {
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the home arrow, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Back, the toolbar and the in-screen back button all end here, so each exit plays the same
     * slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onInject() {
        // Builds a subcomponent with ContactUsModule from the application component, which exists
        // only after SugoSureApplication.onCreate.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new ContactUsModule())
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("About");
        // Rechecked on every resume. The badge shows only for a positive count; zero or less hides
        // it.
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }
}
