/*
 * Keeps direct references to the four child views of the list_item_diary_bp layout and to its
 * LinearLayout root. It matches ListItemDiaryBpAllBinding in fields and checks and differs only in
 * inflating list_item_diary_bp. Every instance comes from bind, which either returns all four
 * views non-null or throws naming the first missing id. Callers therefore never see a partly
 * filled binding.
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

public final class ListItemDiaryBpBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout after the lookups. A different root type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpDiaValueTv;

  @NonNull
  public final SimpleDraweeView diaryBpIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpSysValueTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpTimeTv;

  private ListItemDiaryBpBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView diaryBpDiaValueTv,
      @NonNull SimpleDraweeView diaryBpIv, @NonNull ProximaNovaRegularTextView diaryBpSysValueTv,
      @NonNull ProximaNovaRegularTextView diaryBpTimeTv) {
    this.rootView = rootView;
    this.diaryBpDiaValueTv = diaryBpDiaValueTv;
    this.diaryBpIv = diaryBpIv;
    this.diaryBpSysValueTv = diaryBpSysValueTv;
    this.diaryBpTimeTv = diaryBpTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryBpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take that parent's layout params. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_diary_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if diary_bp_iv is missing, id moves from the dia value id to diary_bp_iv's id and
    // that lookup returns null. The break then leaves the exception to name diary_bp_iv.
    missingId: {
      id = R.id.diary_bp_dia_value_tv;
      ProximaNovaRegularTextView diaryBpDiaValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpDiaValueTv == null) {
        break missingId;
      }

      id = R.id.diary_bp_iv;
      SimpleDraweeView diaryBpIv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpIv == null) {
        break missingId;
      }

      id = R.id.diary_bp_sys_value_tv;
      ProximaNovaRegularTextView diaryBpSysValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpSysValueTv == null) {
        break missingId;
      }

      id = R.id.diary_bp_time_tv;
      ProximaNovaRegularTextView diaryBpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpTimeTv == null) {
        break missingId;
      }

      return new ListItemDiaryBpBinding((LinearLayout) rootView, diaryBpDiaValueTv, diaryBpIv,
          diaryBpSysValueTv, diaryBpTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
