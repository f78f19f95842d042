/*
 * Binds the views of the add-favourites dialog layout to typed fields, so callers reach the
 * cancel, OK, close and title views without repeated lookups. Callers can use an inflate overload,
 * which inflates without attaching and then adds the root to the parent only on request. Or they
 * can pass an already inflated root to bind. Both routes end in bind, which looks up each required
 * child by ID and throws if one is absent, so a returned instance holds four non-null views.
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

public final class DialogAddFavouritesBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private DialogAddFavouritesBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogCancel,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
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
  public static DialogAddFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_add_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID being
    // sought. Lookups run in field order, so if both dialog_cancel and tv_title are absent, only
    // dialog_cancel is reported.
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

      // The cast requires the layout root to be a FrameLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new DialogAddFavouritesBinding((FrameLayout) rootView, dialogCancel, dialogOk,
          ivLogDialogClose, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
