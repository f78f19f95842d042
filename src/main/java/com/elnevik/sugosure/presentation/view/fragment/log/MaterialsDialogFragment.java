/*
 * One URL argument picks between two display paths: the WebView for ordinary pages, or a
 * downloaded file in the PDF view when the URL path ends in .pdf. The fragment stays registered on
 * the EventBus from onCreate to onDestroy, so a DownloadPdfEvent that arrives after the permission
 * answer still finds it. binding and url are shared by the view setup, the WebView callbacks and
 * the download. binding is cleared in onDestroyView, and each late callback checks it.
 * downloadDisposable blocks a second download while one is in flight and is disposed in onDestroy.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.Manifest;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.event.DownloadPdfEvent;
import com.elnevik.sugosure.data.model.basic.materials.Listdatum;
import com.elnevik.sugosure.data.model.basic.materials.Material;
import com.elnevik.sugosure.databinding.DialogMaterialPopupBinding;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.util.UIUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pop-up for one education item, under a header coloured by its category's tip sheet style. Web
 * pages load in the WebView. A PDF is downloaded instead and shown in the PDF view: first the
 * storage permission is asked for (request 108), and MaterialsActivity answers that request with
 * DownloadPdfEvent, which starts the download here.
 */
public class MaterialsDialogFragment extends DialogFragment {

    /**
     * Keys for the two Parcelable arguments that onCreateView reads back.
     */
    private static final String EXTRA_MATERIAL = "EXTRA_MATERIAL";
    private static final String EXTRA_LISTDATUM = "EXTRA_LISTDATUM";

    private DialogMaterialPopupBinding binding;
    private String url;
    /**
     * Non-null and not disposed means a fetch is in progress.
     */
    private Disposable downloadDisposable;

    public MaterialsDialogFragment() {
    }

    /**
     * @param material  the category, for the header colour, icon and watermark
     * @param listdatum the item shown, for the title and URL
     */
    public static MaterialsDialogFragment newInstance(Material material, Listdatum listdatum) {
        Bundle args = new Bundle();
        // Both objects are stored as Parcelables in the arguments, so the dialog can be re-created
        // from them.
        args.putParcelable(EXTRA_MATERIAL, material);
        args.putParcelable(EXTRA_LISTDATUM, listdatum);
        MaterialsDialogFragment fragment = new MaterialsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so the event is received even while
        // the view is being rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing stops delivery to openPdf and the error handler after the fragment is gone.
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMaterialPopupBinding.inflate(inflater, container, false);

        Material material = null;
        Listdatum listdatum = null;
        // Either argument may be missing. Each part of the header is filled only when its data is
        // present; otherwise the layout's defaults stay.
        if (getArguments() != null) {
            material = getArguments().getParcelable(EXTRA_MATERIAL);
            listdatum = getArguments().getParcelable(EXTRA_LISTDATUM);
        }

        if (material != null) {
            if (material.getTipsheetstyle() != null) {
                if (material.getTipsheetstyle().getHeadercolor() != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, so the style colours must be colour strings such as #1A73E8.
                    binding.headerRl.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(material.getTipsheetstyle().getHeadercolor())));
                }
                if (material.getTipsheetstyle().getWatermarkcolor() != null) {
                    binding.watermarkIv.setImageTintList(ColorStateList.valueOf(Color.parseColor(material.getTipsheetstyle().getWatermarkcolor())));
                }
            }
            if (material.getListviewstyle() != null && material.getListviewstyle().getHeaderimage() != null
                    && !material.getListviewstyle().getHeaderimage().isEmpty()) {
                binding.headerIconIv.setImageURI(Uri.parse(material.getListviewstyle().getHeaderimage()));
            }
        }
        if (listdatum != null) {
            binding.tvTitle.setText(listdatum.getTitle());
            // Without a listdatum, url stays null and the code takes the branch that hides the
            // progress bar.
            url = listdatum.getUrl();
        }

        binding.ivLogDialogClose.setOnClickListener(v -> dismiss());
        // Starts hidden; only openPdf shows it, once a file is ready.
        binding.pdfView.setVisibility(View.GONE);

        WebSettings settings = binding.materialsWv.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        binding.materialsWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView rather than in another app. Returning true
                // tells the WebView the load was handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The view may be gone when a page finishes after the dialog closed.
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        binding.materialsWv.setWebChromeClient(new WebChromeClient());

        // The spinner is shown for both paths and hidden by onPageFinished, openPdf or the
        // download error handler.
        if (url != null && !url.isEmpty()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // isPdf looks only at the URL path, case-insensitively. A URL whose path is
            // /docs/Guide.PDF followed by a query string counts as a PDF, while a PDF served from
            // a path without that extension goes to the WebView.
            if (isPdf(url)) {
                binding.materialsWv.setVisibility(View.GONE);
                // If permission is already granted, the download starts now; otherwise it waits
                // for DownloadPdfEvent.
                if (RequestCodeUtil.isPermissionGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    downloadPdf();
                } else if (getActivity() != null) {
                    // The activity's result handler posts DownloadPdfEvent.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            RequestCodeUtil.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
                }
            } else {
                binding.materialsWv.loadUrl(url);
            }
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }

        getDialog().setCanceledOnTouchOutside(true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Cleared so that page, download and error callbacks arriving after the view is gone see
        // null and skip their UI work.
        binding = null;
        super.onDestroyView();
    }

    private static boolean isPdf(String url) {
        // getPath() excludes the query and fragment, so parameters after the extension do not stop
        // a match.
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase().endsWith(".pdf");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadPdfEvent event) {
        // The event is app-wide, so it is acted on only when this dialog holds a PDF URL;
        // otherwise it is ignored.
        if (url != null && isPdf(url)) {
            downloadPdf();
        }
    }

    /**
     * Fetches the PDF into the cache folder on the io thread, then shows it in the PDF view.
     */
    private void downloadPdf() {
        // No context means the fragment is detached. A live disposable means a download is
        // running, so a repeated permission answer does not start a second one.
        if (getContext() == null || (downloadDisposable != null && !downloadDisposable.isDisposed())) {
            return;
        }
        // Named after the last path segment, so a URL ending in /docs/guide.pdf is saved as
        // guide.pdf in the cache folder, replacing any earlier file of that name.
        final File file = new File(getContext().getCacheDir(), Uri.parse(url).getLastPathSegment());
        // fromCallable runs the whole fetch inside the callable, so any IOException becomes
        // onError, delivered on the main thread.
        downloadDisposable = Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response and its body whether the copy succeeds or
            // throws.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // A non-2xx status such as 404 becomes an error before the output file is
                    // opened, so nothing is written and the error branch reports it.
                    throw new IOException("Download failed: HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    // Copies in 8 KB chunks so a large PDF is never held in memory whole; read
                    // returns -1 at the end of the body.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            // The emitted file goes to openPdf on the main thread.
            return file;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openPdf, throwable -> {
                    Logger.logException(throwable);
                    // The spinner stops and the toast appears only if the view and the context
                    // still exist.
                    if (binding != null) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    if (getContext() != null) {
                        UIUtil.showToast(getContext(), "The document could not be downloaded.");
                    }
                });
    }

    private void openPdf(File file) {
        // The view may be gone when the download ends after the dialog closed.
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        // Loads the cached copy written by downloadPdf.
        binding.pdfView.fromFile(file).load();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (dialog.getWindow() != null) {
            // requestFeature has to come before the content is set, so it is done while the dialog
            // is created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nearly full screen, so a page has room to read.
        UIUtil.centreDialog(getDialog(), (int) (getResources().getDisplayMetrics().heightPixels * 0.85));
    }
}
