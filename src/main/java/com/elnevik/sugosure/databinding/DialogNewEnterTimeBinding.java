/*
 * Binds the new enter-time dialog: an OK text view, two RecyclerViews named for dia and sys
 * entries, a close image and a title, all inside a FrameLayout root. Inflation goes through the
 * two-step path of inflate then bind, and bind also serves trees inflated elsewhere. Every child
 * is required. A missing one stops binding with a NullPointerException, and no instance is
 * created. Adapters and layout managers for the two lists are not set here. Callers attach them
 * through the public fields.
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

public final class DialogNewEnterTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final RecyclerView enterDiaRv;

  @NonNull
  public final RecyclerView enterSysRv;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogNewEnterTimeBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull RecyclerView enterDiaRv,
      @NonNull RecyclerView enterSysRv, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.enterDiaRv = enterDiaRv;
    this.enterSysRv = enterSysRv;
    this.ivLogDialogClose = ivLogDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewEnterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewEnterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. Attaching, if asked for, is
    // done by the addView call below, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_new_enter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewEnterTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order: OK, dia list, sys list, close, title. The first null breaks
    // out, so if both RecyclerViews are absent, only enter_dia_rv is reported.
    missingId: {
      id = R.id.dialog_ok;
      MontserratSemiBoldTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.enter_dia_rv;
      RecyclerView enterDiaRv = ViewBindings.findChildViewById(rootView, id);
      if (enterDiaRv == null) {
        break missingId;
      }

      id = R.id.enter_sys_rv;
      RecyclerView enterSysRv = ViewBindings.findChildViewById(rootView, id);
      if (enterSysRv == null) {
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

      // Both RecyclerView fields refer to distinct views found by separate IDs. The root is cast
      // to FrameLayout, which must match the layout's top element.
      return new DialogNewEnterTimeBinding((FrameLayout) rootView, dialogOk, enterDiaRv, enterSysRv,
          ivLogDialogClose, tvTitle);
    }
    // Built only after a break, from the ID that failed, and never reached on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
