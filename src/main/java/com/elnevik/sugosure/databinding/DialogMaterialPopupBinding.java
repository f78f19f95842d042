/*
 * Binds the material popup dialog, whose FrameLayout root holds eight required children. These are
 * a header row with a drawee icon, a close image, a WebView, a PDFView, a progress bar, a title
 * and a watermark image. The inflate overloads create the view tree and pass it to bind. bind
 * resolves every child by ID and fails fast on the first one it cannot find. Instances only hold
 * references: nothing here loads content into the WebView or PDFView or toggles the progress bar.
 * Callers do that through the public fields after binding.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Implements ViewBinding, so getRoot() returns the layout's top-level FrameLayout for use as
 * dialog or fragment content.
 */
public final class DialogMaterialPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView headerIconIv;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final WebView materialsWv;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  @NonNull
  public final ImageView watermarkIv;

  private DialogMaterialPopupBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView headerIconIv, @NonNull RelativeLayout headerRl,
      @NonNull ImageView ivLogDialogClose, @NonNull WebView materialsWv, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull MontserratSemiBoldTextView tvTitle,
      @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.headerIconIv = headerIconIv;
    this.headerRl = headerRl;
    this.ivLogDialogClose = ivLogDialogClose;
    this.materialsWv = materialsWv;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and false. The root is left
    // unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching is left to the explicit addView branch.
    View root = inflater.inflate(R.layout.dialog_material_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The views are checked in the order header icon, header row, close, WebView, PDFView,
    // progress bar, title, watermark. With a layout lacking both pdfView and watermark_iv, the
    // break happens at pdfView, so only that ID is reported.
    missingId: {
      id = R.id.header_icon_iv;
      SimpleDraweeView headerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIconIv == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.materials_wv;
      WebView materialsWv = ViewBindings.findChildViewById(rootView, id);
      if (materialsWv == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.watermark_iv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast to FrameLayout assumes
      // the layout root has that type.
      return new DialogMaterialPopupBinding((FrameLayout) rootView, headerIconIv, headerRl,
          ivLogDialogClose, materialsWv, pdfView, progressBar, tvTitle, watermarkIv);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
