/*
 * Maps the dialog_enter_time layout to typed fields: an OK text view, a close ImageView, a
 * TimePicker and a title under a FrameLayout root. Unlike the other dialog bindings, the OK view
 * here uses the id enter_time_dialog_ok_tv, not dialog_ok. Both inflate overloads create the views
 * and pass them to bind. bind either resolves all four children and returns the binding, or
 * throws, naming the first id it could not find.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class DialogEnterTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView enterTimeDialogOkTv;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogEnterTimeBinding(@NonNull FrameLayout rootView,
      @NonNull MontserratSemiBoldTextView enterTimeDialogOkTv,
      @NonNull ImageView ivLogDialogClose, @NonNull TimePicker timePicker,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.enterTimeDialogOkTv = enterTimeDialogOkTv;
    this.ivLogDialogClose = ivLogDialogClose;
    this.timePicker = timePicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here so that inflate returns
    // the layout root and not the parent. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.dialog_enter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run enter_time_dialog_ok_tv, iv_log_dialog_close, timePicker, tv_title, and each
    // first writes its id. A break then leaves id naming the first missing view; with only
    // timePicker absent, the message names timePicker.
    missingId: {
      id = R.id.enter_time_dialog_ok_tv;
      MontserratSemiBoldTextView enterTimeDialogOkTv = ViewBindings.findChildViewById(rootView, id);
      if (enterTimeDialogOkTv == null) {
        break missingId;
      }

      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup found its view; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new DialogEnterTimeBinding((FrameLayout) rootView, enterTimeDialogOkTv,
          ivLogDialogClose, timePicker, tvTitle);
    }
    // getResourceName turns the int id into a readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
