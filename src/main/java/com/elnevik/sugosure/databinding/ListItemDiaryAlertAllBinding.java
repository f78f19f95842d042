/*
 * Keeps direct references to the image and two text views of the list_item_diary_alert_all layout,
 * plus its LinearLayout root. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up diary_entry_iv, diary_entry_time_tv and diary_entry_tv in that order and
 * builds the binding only when all three are found.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ListItemDiaryAlertAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView diaryEntryIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTimeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTv;

  /**
   * Private, so every instance carries three non-null views that bind has already checked.
   */
  private ListItemDiaryAlertAllBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView diaryEntryIv, @NonNull ProximaNovaRegularTextView diaryEntryTimeTv,
      @NonNull ProximaNovaRegularTextView diaryEntryTv) {
    this.rootView = rootView;
    this.diaryEntryIv = diaryEntryIv;
    this.diaryEntryTimeTv = diaryEntryTimeTv;
    this.diaryEntryTv = diaryEntryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryAlertAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryAlertAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets that parent's layout params.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_diary_alert_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryAlertAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: a layout with diary_entry_iv but no diary_entry_time_tv passes the first check,
    // sets id to the time view's id and breaks out. The exception then names diary_entry_time_tv,
    // and diary_entry_tv is never looked up.
    missingId: {
      id = R.id.diary_entry_iv;
      SimpleDraweeView diaryEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryIv == null) {
        break missingId;
      }

      id = R.id.diary_entry_time_tv;
      ProximaNovaRegularTextView diaryEntryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_entry_tv;
      ProximaNovaRegularTextView diaryEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryTv == null) {
        break missingId;
      }

      return new ListItemDiaryAlertAllBinding((LinearLayout) rootView, diaryEntryIv,
          diaryEntryTimeTv, diaryEntryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
