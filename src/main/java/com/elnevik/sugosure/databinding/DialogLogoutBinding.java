/*
 * Gives typed access to the logout dialog's cancel and OK text views, its close image and its
 * title, all under a FrameLayout root. Inflating calls bind, and bind can also be called on a view
 * tree that already exists. It resolves the four children in a fixed order and returns an instance
 * only if none is missing. Otherwise it throws before any object is built, so a partly filled
 * instance cannot exist.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogCancel;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogCancel, @NonNull MontserratSemiBoldTextView dialogOk,
      @NonNull ImageView ivLogDialogClose, @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.ivLogDialogClose = ivLogDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view. It is added
    // only by addView below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break leaves the block with id set to the view that could not be found. The lookup
    // order (cancel, OK, close, title) decides which ID is reported when several are absent.
    missingId: {
      id = R.id.dialog_cancel;
      MontserratSemiBoldTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      MontserratSemiBoldTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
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

      // Casting the root to FrameLayout is only valid when the layout's top element is a
      // FrameLayout.
      return new DialogLogoutBinding((FrameLayout) rootView, dialogCancel, dialogOk, ivLogDialogClose,
          tvTitle);
    }
    // The resource name is looked up only on this failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
