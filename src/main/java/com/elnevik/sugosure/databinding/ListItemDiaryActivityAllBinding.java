/*
 * Ties the list_item_diary_activity_all layout to typed references for six required children, five
 * ProximaNovaRegularTextView and one SimpleDraweeView, held with the LinearLayout root in an
 * immutable holder. inflate builds the tree from the layout and ends in bind, so a tree built
 * either way passes the same checks. bind looks the children up one by one and, on the first one
 * it cannot find, stops and throws with that id's resource name, so a returned holder never has a
 * null field.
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

public final class ListItemDiaryActivityAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView diaryActivityActivityTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryActivityCaloriesTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryActivityCaloriesUnitTv;

  @NonNull
  public final SimpleDraweeView diaryActivityIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryActivityRemarksTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryActivityTimeTv;

  /**
   * Private, so instances come only from bind once all six lookups have succeeded.
   */
  private ListItemDiaryActivityAllBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView diaryActivityActivityTv,
      @NonNull ProximaNovaRegularTextView diaryActivityCaloriesTv,
      @NonNull ProximaNovaRegularTextView diaryActivityCaloriesUnitTv,
      @NonNull SimpleDraweeView diaryActivityIv,
      @NonNull ProximaNovaRegularTextView diaryActivityRemarksTv,
      @NonNull ProximaNovaRegularTextView diaryActivityTimeTv) {
    this.rootView = rootView;
    this.diaryActivityActivityTv = diaryActivityActivityTv;
    this.diaryActivityCaloriesTv = diaryActivityCaloriesTv;
    this.diaryActivityCaloriesUnitTv = diaryActivityCaloriesUnitTv;
    this.diaryActivityIv = diaryActivityIv;
    this.diaryActivityRemarksTv = diaryActivityRemarksTv;
    this.diaryActivityTimeTv = diaryActivityTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryActivityAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params; use
    // the other form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryActivityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; addView below does the
    // attaching, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_diary_activity_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryActivityAllBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.diary_activity_activity_tv;
      ProximaNovaRegularTextView diaryActivityActivityTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityActivityTv == null) {
        break missingId;
      }

      id = R.id.diary_activity_calories_tv;
      ProximaNovaRegularTextView diaryActivityCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityCaloriesTv == null) {
        break missingId;
      }

      id = R.id.diary_activity_calories_unit_tv;
      ProximaNovaRegularTextView diaryActivityCaloriesUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityCaloriesUnitTv == null) {
        break missingId;
      }

      id = R.id.diary_activity_iv;
      // The generic lookup casts on assignment; a view with this id that is not a SimpleDraweeView
      // throws ClassCastException here instead of breaking to the missing-id error.
      SimpleDraweeView diaryActivityIv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityIv == null) {
        break missingId;
      }

      id = R.id.diary_activity_remarks_tv;
      ProximaNovaRegularTextView diaryActivityRemarksTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityRemarksTv == null) {
        break missingId;
      }

      id = R.id.diary_activity_time_tv;
      ProximaNovaRegularTextView diaryActivityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryActivityTimeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // LinearLayout.
      return new ListItemDiaryActivityAllBinding((LinearLayout) rootView, diaryActivityActivityTv,
          diaryActivityCaloriesTv, diaryActivityCaloriesUnitTv, diaryActivityIv,
          diaryActivityRemarksTv, diaryActivityTimeTv);
    }
    // id is the first missing child in lookup order; a layout missing both the remarks and time
    // views names only remarks, as "com.elnevik.sugosure:id/diary_activity_remarks_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
