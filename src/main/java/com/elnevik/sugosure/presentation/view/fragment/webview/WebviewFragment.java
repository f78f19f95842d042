/*
 * Shows one web page in a WebView, driven by BaseFragment's hooks. The URL travels in the
 * arguments Bundle from newInstance and is read back in onGetInputData. onBindView sets up the
 * WebView and stores the binding, and onBindData then loads the page through that binding, so
 * onBindView has to run first. The binding is cleared in onDestroyView so the fragment does not
 * hold the destroyed view.
 */
package com.elnevik.sugosure.presentation.view.fragment.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.databinding.FragmentWebviewBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.viewmodel.ViewModel;

import javax.inject.Inject;

/**
 * Full-size WebView page for the URL given to newInstance; links open inside it.
 */
public class WebviewFragment extends BaseFragment {

    private static final String EXTRA_URL = "EXTRA_URL";

    @Inject
    RxBus rxBus;

    private FragmentWebviewBinding binding;
    private String url;

    public static WebviewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_webview;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        if (getArguments() != null) {
            // A missing key gives null, which onBindData takes as nothing to load.
            url = getArguments().getString(EXTRA_URL);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        binding = FragmentWebviewBinding.bind(view);
        WebSettings settings = binding.fragmentWv.getSettings();
        // DOM storage and JavaScript are switched on for pages that rely on them, and overview
        // mode zooms a wide page out to fit the view's width.
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing the
        // URL to another app.
        binding.fragmentWv.setWebViewClient(new WebViewClient());
        binding.fragmentWv.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        // With a null or empty URL the WebView stays blank.
        if (url != null && !url.isEmpty()) {
            binding.fragmentWv.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call, so nothing later touches a binding whose views are
        // gone.
        binding = null;
        super.onDestroyView();
    }
}
