/*
 * Binds the dialog_enter_bp layout to typed fields: an OK text view, two RecyclerViews (enterSysRv
 * and enterDiaRv), a close ImageView and a title, under a FrameLayout root. The inflate overloads
 * create the view tree and delegate to bind, so the inflate paths and direct binding of an
 * existing view share the same checks. bind resolves all five ids and either builds the binding or
 * throws a NullPointerException that names the first id it could not find.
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

public final class DialogEnterBpBinding implements ViewBinding {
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

  private DialogEnterBpBinding(@NonNull FrameLayout rootView,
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
  public static DialogEnterBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params from the parent
    // while still returning the layout root itself. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_enter_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break out of this labelled block leaves it
    // holding the id of the first view not found. The order is dialog_ok, enter_dia_rv,
    // enter_sys_rv, iv_log_dialog_close, tv_title. For example, a layout lacking enter_sys_rv
    // fails on the third step even if tv_title is also absent.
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

      // All five views were found; rootView is cast to FrameLayout, which fails with
      // ClassCastException for any other root type.
      return new DialogEnterBpBinding((FrameLayout) rootView, dialogOk, enterDiaRv, enterSysRv,
          ivLogDialogClose, tvTitle);
    }
    // Only reached through a break; the numeric id is resolved to its resource name so the error
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
