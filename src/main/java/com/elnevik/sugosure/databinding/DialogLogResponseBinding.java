/*
 * Binds the log-response dialog layout and keeps direct, typed references to its four required
 * child views under a FrameLayout root. Both inflate overloads build the view tree and then hand
 * it to bind. bind is also the way in for a view tree that already exists. It looks up each child
 * by ID and creates an instance only when all four are found. The fields are final and set once in
 * the private constructor, so an instance never switches to other views.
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

public final class DialogLogResponseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ProximaNovaRegularTextView tvLogResponseDialogTitle;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogLogResponseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogDialogClose,
      @NonNull RecyclerView rvList, @NonNull ProximaNovaRegularTextView tvLogResponseDialogTitle,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogDialogClose = ivLogDialogClose;
    this.rvList = rvList;
    this.tvLogResponseDialogTitle = tvLogResponseDialogTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root is returned on its own and not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that layout params can be built for the root, and always passes
    // false. Attaching happens through addView below, so a true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.dialog_log_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogResponseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block sends every failed lookup straight to the error path, with id still
    // holding the ID that failed. Reaching the return means every lookup succeeded.
    missingId: {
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

      id = R.id.tv_log_response_dialog_title;
      ProximaNovaRegularTextView tvLogResponseDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogResponseDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogLogResponseBinding((FrameLayout) rootView, ivLogDialogClose, rvList,
          tvLogResponseDialogTitle, tvTitle);
    }
    // Example: if iv_log_dialog_close is present but rv_list is not, id is R.id.rv_list here, and
    // the message names that resource in package:id/rv_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
