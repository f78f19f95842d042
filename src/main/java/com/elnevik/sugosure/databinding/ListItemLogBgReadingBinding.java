/*
 * Turns the list_item_log_bg_reading layout into a typed holder: a LinearLayout root and three
 * TextView children. Both inflate overloads inflate the layout and then call bind, which looks up
 * each child by ID. A returned binding therefore always has all three text views, and otherwise an
 * exception names the first one that is missing.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class ListItemLogBgReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaryBgReadingTypeTv;

  @NonNull
  public final TextView diaryBgTimeTv;

  @NonNull
  public final TextView diaryBgValueTv;

  private ListItemLogBgReadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diaryBgReadingTypeTv, @NonNull TextView diaryBgTimeTv,
      @NonNull TextView diaryBgValueTv) {
    this.rootView = rootView;
    this.diaryBgReadingTypeTv = diaryBgReadingTypeTv;
    this.diaryBgTimeTv = diaryBgTimeTv;
    this.diaryBgValueTv = diaryBgValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLogBgReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLogBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters match it; attaching is decided by the
    // check below.
    View root = inflater.inflate(R.layout.list_item_log_bg_reading, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLogBgReadingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.diary_bg_reading_type_tv;
      TextView diaryBgReadingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgReadingTypeTv == null) {
        break missingId;
      }

      id = R.id.diary_bg_time_tv;
      TextView diaryBgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_bg_value_tv;
      TextView diaryBgValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgValueTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type would raise a
      // ClassCastException.
      return new ListItemLogBgReadingBinding((LinearLayout) rootView, diaryBgReadingTypeTv,
          diaryBgTimeTv, diaryBgValueTv);
    }
    // id still holds the ID that failed. If only diary_bg_value_tv is absent, the first two
    // lookups succeed and the message ends with id/diary_bg_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
