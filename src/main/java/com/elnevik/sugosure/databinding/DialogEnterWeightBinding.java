/*
 * Gives typed access to the dialog_enter_weight layout: an OK text view, two RecyclerViews
 * (enterWeightRv and enterWeightDecimalRv), a close ImageView and a title, held under a
 * FrameLayout root. It has the same fields and lookup order as DialogEnterPortionBinding but
 * inflates a different layout resource. The inflate overloads build the tree and call bind. bind
 * resolves each required child and either returns a complete binding or throws a
 * NullPointerException naming the first id that is absent.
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

public final class DialogEnterWeightBinding implements ViewBinding {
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

  private DialogEnterWeightBinding(@NonNull FrameLayout rootView,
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
  public static DialogEnterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false means the returned View is the layout root
    // itself, while layout params still come from the parent. Attaching is done only when asked,
    // and only on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, in the order dialog_ok, enter_weight_decimal_rv,
    // enter_weight_rv, iv_log_dialog_close, tv_title. A failed lookup breaks out with id still on
    // that step. For example, a missing iv_log_dialog_close stops the chain at step four, and the
    // exception names it even if tv_title is also missing.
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

      // Reached once all five views are present; a non-FrameLayout root makes the cast throw
      // ClassCastException.
      return new DialogEnterWeightBinding((FrameLayout) rootView, dialogOk, enterWeightDecimalRv,
          enterWeightRv, ivLogDialogClose, tvTitle);
    }
    // The failing id is turned into its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
