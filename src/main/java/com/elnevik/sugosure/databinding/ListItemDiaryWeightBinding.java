/*
 * Turns the list_item_diary_weight layout into a typed holder: a LinearLayout root, one
 * SimpleDraweeView and two ProximaNovaRegularTextView children. Both inflate overloads build the
 * view tree and pass it to bind, which finds every child by ID. Any path therefore either returns
 * a binding with all fields set or throws. The fields are final and are filled once, in the
 * private constructor.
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

public final class ListItemDiaryWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView diaryWeightIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryWeightTimeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryWeightValueTv;

  private ListItemDiaryWeightBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView diaryWeightIv, @NonNull ProximaNovaRegularTextView diaryWeightTimeTv,
      @NonNull ProximaNovaRegularTextView diaryWeightValueTv) {
    this.rootView = rootView;
    this.diaryWeightIv = diaryWeightIv;
    this.diaryWeightTimeTv = diaryWeightTimeTv;
    this.diaryWeightValueTv = diaryWeightValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // that fit it, while adding the view is left to the check below.
    View root = inflater.inflate(R.layout.list_item_diary_weight, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryWeightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.diary_weight_iv;
      SimpleDraweeView diaryWeightIv = ViewBindings.findChildViewById(rootView, id);
      if (diaryWeightIv == null) {
        break missingId;
      }

      id = R.id.diary_weight_time_tv;
      ProximaNovaRegularTextView diaryWeightTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryWeightTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_weight_value_tv;
      ProximaNovaRegularTextView diaryWeightValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryWeightValueTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises a
      // ClassCastException here.
      return new ListItemDiaryWeightBinding((LinearLayout) rootView, diaryWeightIv,
          diaryWeightTimeTv, diaryWeightValueTv);
    }
    // id still holds the ID of the first lookup that failed. If diary_weight_iv was found but
    // diary_weight_time_tv was not, the message names the time view's resource, ending in
    // id/diary_weight_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
