/*
 * Binds the alert dialog layout: a title, body text, a list, an OK view and a close image inside a
 * FrameLayout root. inflate creates the view tree and passes it to bind. bind looks up every child
 * by id and either returns a binding holding all five or throws when one is absent. The fields are
 * final, so a binding always refers to the views found when it was built.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class FragmentAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ProximaNovaRegularTextView textBody;

  @NonNull
  public final MontserratSemiBoldTextView textTitle;

  private FragmentAlertDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull ImageView ivLogDialogClose,
      @NonNull RecyclerView rvList, @NonNull ProximaNovaRegularTextView textBody,
      @NonNull MontserratSemiBoldTextView textTitle) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.ivLogDialogClose = ivLogDialogClose;
    this.rvList = rvList;
    this.textBody = textBody;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind sees the layout's own root; attaching is then done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the id of
    // the first missing view for the error below.
    missingId: {
      id = R.id.dialog_ok;
      // findChildViewById searches under rootView, and the result takes its type from the variable
      // it is assigned to; a view of another class under that id throws ClassCastException.
      MontserratSemiBoldTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_body;
      ProximaNovaRegularTextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      MontserratSemiBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentAlertDialogBinding((FrameLayout) rootView, dialogOk, ivLogDialogClose,
          rvList, textBody, textTitle);
    }
    // Example: if dialog_ok and iv_log_dialog_close are found but rv_list is not, id still holds
    // R.id.rv_list, the remaining lookups never run, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
