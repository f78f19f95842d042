/*
 * Binds the full-size photo layout, a RelativeLayout root holding a close image and a
 * SimpleDraweeView, with no data variables. inflate builds the view tree and then calls bind,
 * which looks up each required child by id and throws at the first one it cannot find.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullSizePhotoCloseIv;

  @NonNull
  public final SimpleDraweeView fullSizePhotoSdw;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullSizePhotoCloseIv, @NonNull SimpleDraweeView fullSizePhotoSdw) {
    this.rootView = rootView;
    this.fullSizePhotoCloseIv = fullSizePhotoCloseIv;
    this.fullSizePhotoSdw = fullSizePhotoSdw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent only supplies layout
    // params; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one failure path: id holds the id being searched when
    // the break happens, so the exception names the exact missing view.
    missingId: {
      id = R.id.full_size_photo_close_iv;
      ImageView fullSizePhotoCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (fullSizePhotoCloseIv == null) {
        break missingId;
      }

      id = R.id.full_size_photo_sdw;
      SimpleDraweeView fullSizePhotoSdw = ViewBindings.findChildViewById(rootView, id);
      if (fullSizePhotoSdw == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityPhotoBinding((RelativeLayout) rootView, fullSizePhotoCloseIv,
          fullSizePhotoSdw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's full resource name, as looked up from the root's
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
