/*
 * Gives typed access to the views of the dialog_date_picker layout: a CalendarView, an OK text
 * view, a close ImageView and a title, all under a FrameLayout root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up every child by id and either returns a binding
 * with all four fields set or throws, naming the first id it could not find. Callers then read the
 * public final fields or call getRoot.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private DialogDatePickerBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calendarView,
      @NonNull MontserratSemiBoldTextView dialogOk, @NonNull ImageView ivLogDialogClose,
      @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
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
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take the root's layout params from it, but
    // attaching is left false so inflate returns the layout root instead of the parent; attaching
    // is then done by hand. A true attachToParent needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent. Lookups run calendar_view, dialog_ok, iv_log_dialog_close, tv_title, so if dialog_ok
    // and tv_title were both missing the message would name dialog_ok.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogDatePickerBinding((FrameLayout) rootView, calendarView, dialogOk,
          ivLogDialogClose, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
