/*
 * Binds the meal photo dialog: a drawee view for the full-size photo, a close image and a title
 * under a FrameLayout root. Inflating always ends in bind. bind checks the three children in order
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * missing ID. Loading the photo into the drawee view is left to whoever holds the binding.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogMealPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView fullSizePhotoSdw;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogMealPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView fullSizePhotoSdw, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.fullSizePhotoSdw = fullSizePhotoSdw;
    this.ivLogDialogClose = ivLogDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMealPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMealPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes layout params, and a true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_meal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMealPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed check breaks out of the block instead of returning null, so callers never receive a
    // binding with empty fields.
    missingId: {
      id = R.id.full_size_photo_sdw;
      SimpleDraweeView fullSizePhotoSdw = ViewBindings.findChildViewById(rootView, id);
      if (fullSizePhotoSdw == null) {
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

      // All three lookups succeeded. The root must be a FrameLayout for this cast to pass.
      return new DialogMealPhotoBinding((FrameLayout) rootView, fullSizePhotoSdw, ivLogDialogClose,
          tvTitle);
    }
    // Example: if only tv_title is missing, the first two checks pass, and the message carries the
    // resource name for R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
