/*
 * Connects the dialog_google_fit_successful layout to code by inflating it and looking up its
 * title, OK text view and close image by id, then keeping them as final fields beside the
 * FrameLayout root. Both inflate overloads end in bind, so a tree created here and a tree inflated
 * elsewhere are checked the same way. A required view that is missing causes a failure at bind
 * time.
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

public final class DialogGoogleFitSuccessfulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogGoogleFitSuccessfulBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogGoogleFitSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; a non-null parent only supplies layout params, and
    // attaching is done by hand below so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_google_fit_successful, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, since nothing
      // guards the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves id naming the
    // first missing view and skips the remaining lookups.
    missingId: {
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

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogGoogleFitSuccessfulBinding((FrameLayout) rootView, dialogOk,
          ivLogDialogClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
