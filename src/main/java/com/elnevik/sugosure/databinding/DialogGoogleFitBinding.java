/*
 * Binds the dialog_google_fit layout to typed fields: an OK ImageView, a close ImageView and a
 * title, under a FrameLayout root. Unlike the other dialog bindings, dialogOk here is an
 * ImageView, not a text view. Both inflate overloads create the views and call bind. bind resolves
 * the three children and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class DialogGoogleFitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogGoogleFitBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogOk,
      @NonNull ImageView ivLogDialogClose, @NonNull MontserratSemiBoldTextView tvTitle) {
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
  public static DialogGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but with attaching off the call returns the layout root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run dialog_ok, iv_log_dialog_close, tv_title, and each records its id first; if only
    // tv_title is absent, the third step breaks with id equal to R.id.tv_title.
    missingId: {
      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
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

      // Every lookup succeeded; the cast to FrameLayout throws ClassCastException for any other
      // root type.
      return new DialogGoogleFitBinding((FrameLayout) rootView, dialogOk, ivLogDialogClose, tvTitle);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
