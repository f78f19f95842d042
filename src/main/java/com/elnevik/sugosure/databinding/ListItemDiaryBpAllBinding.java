/*
 * Keeps direct references to the four child views of the list_item_diary_bp_all layout, three
 * regular text views and one SimpleDraweeView, along with its LinearLayout root. Its fields and
 * lookup order are the same as in ListItemDiaryBpBinding, with list_item_diary_bp_all as the
 * layout inflated. bind checks each id in turn. It either builds a binding with all four views or
 * throws with the name of the first one missing.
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

public final class ListItemDiaryBpAllBinding implements ViewBinding {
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

  /**
   * Private. bind calls it only once every lookup has succeeded, so no field is ever null.
   */
  private ListItemDiaryBpAllBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryBpAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBpAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens through addView
    // when the flag is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_diary_bp_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBpAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if diary_bp_sys_value_tv is absent, the first two lookups succeed and id becomes
    // the sys value id, so the thrown message names it. diary_bp_time_tv is never checked.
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

      return new ListItemDiaryBpAllBinding((LinearLayout) rootView, diaryBpDiaValueTv, diaryBpIv,
          diaryBpSysValueTv, diaryBpTimeTv);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
