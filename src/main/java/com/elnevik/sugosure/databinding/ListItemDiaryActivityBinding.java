/*
 * Keeps direct references to the six child views of the list_item_diary_activity layout and to its
 * LinearLayout root, so a caller can fill the text and the image without searching the view tree
 * again. Instances come only from bind, called directly on an existing view or through either
 * inflate overload after the layout is inflated. bind looks up each child by id in a fixed order.
 * It either builds the binding with all six views or throws, naming the first id it could not
 * find.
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

public final class ListItemDiaryActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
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

  private ListItemDiaryActivityBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent, while attaching is left to the flag below. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_diary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if the layout lacks diary_activity_calories_unit_tv, the first two lookups succeed,
    // id becomes that third id, and its lookup returns null. The break then carries that id to the
    // exception, and the last three ids are never checked.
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

      return new ListItemDiaryActivityBinding((LinearLayout) rootView, diaryActivityActivityTv,
          diaryActivityCaloriesTv, diaryActivityCaloriesUnitTv, diaryActivityIv,
          diaryActivityRemarksTv, diaryActivityTimeTv);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
