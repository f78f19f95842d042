/*
 * Inflates the dialog_invalid_credentials layout or binds an existing tree of it, finding four
 * child views by id: a title, a message text view, an OK text view and a close image. It keeps
 * them as final fields next to the FrameLayout root. The one-argument inflate delegates with a
 * null parent and no attaching. Every route passes through bind, which stops at the first absent
 * view and reports it by its resource name.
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
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class DialogInvalidCredentialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final ProximaNovaRegularTextView messageContent;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogInvalidCredentialsBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull ImageView ivLogDialogClose,
      @NonNull ProximaNovaRegularTextView messageContent,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.ivLogDialogClose = ivLogDialogClose;
    this.messageContent = messageContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvalidCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvalidCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose; the parent, when given, only shapes the layout
    // params, and the real attach happens in the branch below.
    View root = inflater.inflate(R.layout.dialog_invalid_credentials, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvalidCredentialsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: dialog_ok, iv_log_dialog_close, messageContent, tv_title. For
    // example, if only messageContent were absent, the first two would succeed, id would hold
    // R.id.messageContent, and the break would skip tv_title.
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

      id = R.id.messageContent;
      ProximaNovaRegularTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must actually be a
      // FrameLayout, or the cast fails.
      return new DialogInvalidCredentialsBinding((FrameLayout) rootView, dialogOk, ivLogDialogClose,
          messageContent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception text says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
