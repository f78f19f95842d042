/*
 * Binds the dialog_camera_gallery layout, exposing its camera and gallery text views, close image
 * and title as typed fields. The inflate overloads inflate the layout without attaching, add the
 * root to the parent only when asked, and then delegate to bind, which callers may also use
 * directly on an inflated root. bind looks children up in a fixed order and stops at the first
 * absent one, so a returned binding has all four views.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class DialogCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView cameraTv;

  @NonNull
  public final MontserratSemiBoldTextView galleryTv;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private DialogCameraGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView cameraTv, @NonNull MontserratSemiBoldTextView galleryTv,
      @NonNull ImageView ivLogDialogClose, @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cameraTv = cameraTv;
    this.galleryTv = galleryTv;
    this.ivLogDialogClose = ivLogDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater would return the
    // parent instead of the layout root, and the addView below would add the view a second time.
    View root = inflater.inflate(R.layout.dialog_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view being searched for. IDs such as
    // iv_log_dialog_close and tv_title are searched only under this root, so views with the same
    // IDs in other layouts do not interfere.
    missingId: {
      id = R.id.camera_tv;
      MontserratSemiBoldTextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      MontserratSemiBoldTextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a FrameLayout.
      return new DialogCameraGalleryBinding((FrameLayout) rootView, cameraTv, galleryTv,
          ivLogDialogClose, tvTitle);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
