/*
 * Holds typed references to the dialog_enter_portion layout: an OK text view, two RecyclerViews
 * (enterWeightRv and enterWeightDecimalRv), a close ImageView and a title inside a FrameLayout
 * root. The field set matches DialogEnterWeightBinding; only the inflated layout resource differs.
 * Both inflate overloads create the views and then call bind. bind checks each required child in
 * turn and returns a fully populated binding, or throws on the first absent one, so a non-null
 * binding never has a missing field.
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

public final class DialogEnterPortionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final RecyclerView enterWeightDecimalRv;

  @NonNull
  public final RecyclerView enterWeightRv;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogEnterPortionBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull RecyclerView enterWeightDecimalRv,
      @NonNull RecyclerView enterWeightRv, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.enterWeightDecimalRv = enterWeightDecimalRv;
    this.enterWeightRv = enterWeightRv;
    this.ivLogDialogClose = ivLogDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPortionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching, so the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned View as the layout root and
    // lets its layout params come from the parent. Attaching is then done only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_portion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPortionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, dialog_ok, enter_weight_decimal_rv, enter_weight_rv,
    // iv_log_dialog_close, tv_title, and each writes its id first. A break therefore leaves id on
    // the failed lookup: if enter_weight_rv is absent, id still equals R.id.enter_weight_rv when
    // control leaves the block.
    missingId: {
      id = R.id.dialog_ok;
      MontserratSemiBoldTextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.enter_weight_decimal_rv;
      RecyclerView enterWeightDecimalRv = ViewBindings.findChildViewById(rootView, id);
      if (enterWeightDecimalRv == null) {
        break missingId;
      }

      id = R.id.enter_weight_rv;
      RecyclerView enterWeightRv = ViewBindings.findChildViewById(rootView, id);
      if (enterWeightRv == null) {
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

      // Built only after every lookup succeeded; the FrameLayout cast throws ClassCastException if
      // the root has another type.
      return new DialogEnterPortionBinding((FrameLayout) rootView, dialogOk, enterWeightDecimalRv,
          enterWeightRv, ivLogDialogClose, tvTitle);
    }
    // The id is turned into its package:type/entry resource name, and that name is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
