/*
 * Binds the reclassification dialog: a spinner for choosing a type, a save text view, a close
 * image, a timestamp text view and a title under a FrameLayout root. The inflate overloads produce
 * the view tree and always pass it to bind. bind can also wrap a tree that already exists. bind
 * resolves the five children in a set order. It returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. Filling the spinner and the
 * timestamp text is left to code that holds the binding.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

/**
 * Implements ViewBinding so that getRoot() exposes the FrameLayout holding all five bound
 * children.
 */
public final class DialogReclassificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner bgTypeSpinner;

  @NonNull
  public final MontserratSemiBoldTextView dialogSave;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final ProximaNovaRegularTextView reclassifyTimestamp;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogReclassificationBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner bgTypeSpinner, @NonNull MontserratSemiBoldTextView dialogSave,
      @NonNull ImageView ivLogDialogClose, @NonNull ProximaNovaRegularTextView reclassifyTimestamp,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bgTypeSpinner = bgTypeSpinner;
    this.dialogSave = dialogSave;
    this.ivLogDialogClose = ivLogDialogClose;
    this.reclassifyTimestamp = reclassifyTimestamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReclassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReclassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional parent only supplies layout params, and a true
    // attachToParent requires that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_reclassification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReclassificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The block stops at the first failed lookup. With the order spinner, save, close, timestamp,
    // title, a layout missing both dialog_save and tv_title reports only dialog_save.
    missingId: {
      id = R.id.bg_type_spinner;
      Spinner bgTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bgTypeSpinner == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      MontserratSemiBoldTextView dialogSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.reclassify_timestamp;
      ProximaNovaRegularTextView reclassifyTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (reclassifyTimestamp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view. The cast assumes the root element is a
      // FrameLayout.
      return new DialogReclassificationBinding((FrameLayout) rootView, bgTypeSpinner, dialogSave,
          ivLogDialogClose, reclassifyTimestamp, tvTitle);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
