/*
 * Binds the dialog_bg layout's close image and RecyclerView list to typed fields next to its
 * FrameLayout root. The inflate overloads inflate the layout, optionally add it to a parent and
 * hand the root to bind, which also serves callers that inflated the view themselves. bind
 * resolves the close image first and the list second, throwing on the first one missing.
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

public final class DialogBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgDialogCloseIv;

  @NonNull
  public final RecyclerView rvList;

  private DialogBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgDialogCloseIv,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bgDialogCloseIv = bgDialogCloseIv;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout parameters without the view being added twice; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBgBinding bind(@NonNull View rootView) {
    int id;
    // If the close image is absent, the list is never looked up, and id keeps the close image's ID
    // so the message names it.
    missingId: {
      id = R.id.bg_dialog_close_iv;
      ImageView bgDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or the cast fails.
      return new DialogBgBinding((FrameLayout) rootView, bgDialogCloseIv, rvList);
    }
    // Reached only through a break, so id is always the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
