/*
 * Binds the dialog_bg_no_reading layout, whose only required child is a close image, to a typed
 * field alongside its FrameLayout root. Inflation goes through the inflate overloads into bind,
 * which also works on a root inflated elsewhere. bind throws a NullPointerException naming the
 * close image's ID when that child cannot be found.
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

public final class DialogBgNoReadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogBgNoReadingIvDialogClose;

  private DialogBgNoReadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBgNoReadingIvDialogClose) {
    this.rootView = rootView;
    this.dialogBgNoReadingIvDialogClose = dialogBgNoReadingIvDialogClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgNoReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgNoReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; the root joins the parent only through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bg_no_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgNoReadingBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label still gives one exit path that reports the missing ID by its
    // resource name.
    missingId: {
      id = R.id.dialog_bg_no_reading_iv_dialog_close;
      ImageView dialogBgNoReadingIvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgNoReadingIvDialogClose == null) {
        break missingId;
      }

      // The cast requires the root of dialog_bg_no_reading to be a FrameLayout.
      return new DialogBgNoReadingBinding((FrameLayout) rootView, dialogBgNoReadingIvDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
