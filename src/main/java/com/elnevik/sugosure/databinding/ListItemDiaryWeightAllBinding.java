/*
 * Binds the all-weights diary item: a LinearLayout root with a SimpleDraweeView image and two
 * ProximaNovaRegularTextView labels for time and value. Both inflate overloads produce the view
 * tree and give its root to bind. bind resolves the three ids in the order image, time, value and
 * returns a holder whose final fields keep those views. Any missing id stops the process with an
 * exception instead.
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

public final class ListItemDiaryWeightAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView diaryWeightIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryWeightTimeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryWeightValueTv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListItemDiaryWeightAllBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView diaryWeightIv,
      @NonNull ProximaNovaRegularTextView diaryWeightTimeTv,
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
  public static ListItemDiaryWeightAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryWeightAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new item rather than parent, and parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.list_item_diary_weight_all, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryWeightAllBinding bind(@NonNull View rootView) {
    int id;
    // Every failure path sets id before breaking out, which is what lets the code after the block
    // read it.
    missingId: {
      SimpleDraweeView diaryWeightIv = ViewBindings.findChildViewById(rootView, R.id.diary_weight_iv);
      if (diaryWeightIv == null) {
        id = R.id.diary_weight_iv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryWeightTimeTv = ViewBindings.findChildViewById(rootView, R.id.diary_weight_time_tv);
      if (diaryWeightTimeTv == null) {
        id = R.id.diary_weight_time_tv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryWeightValueTv = ViewBindings.findChildViewById(rootView, R.id.diary_weight_value_tv);
      if (diaryWeightValueTv == null) {
        id = R.id.diary_weight_value_tv;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemDiaryWeightAllBinding((LinearLayout) rootView, diaryWeightIv,
          diaryWeightTimeTv, diaryWeightValueTv);
    }
    // getResourceName returns the full name, e.g.
    // com.elnevik.sugosure:id/diary_weight_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
