/*
 * Keeps direct references to the five child views of the list_item_diary_bg_reading_all layout and
 * to its LinearLayout root; the views are two semi-bold text views, two regular text views and one
 * SimpleDraweeView. The fields, the lookups and their order match ListItemDiaryBgReadingBinding,
 * and only the inflated layout resource differs. bind is the single way to build an instance and
 * is used by both inflate overloads. It either returns a binding with all five fields set or
 * throws, naming the first missing id.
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
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ListItemDiaryBgReadingAllBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so a view whose root is another type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaSemiBoldTextView diaryBgClassificationTv;

  @NonNull
  public final SimpleDraweeView diaryBgIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBgReadingTypeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBgTimeTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView diaryBgValueTv;

  private ListItemDiaryBgReadingAllBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaSemiBoldTextView diaryBgClassificationTv,
      @NonNull SimpleDraweeView diaryBgIv,
      @NonNull ProximaNovaRegularTextView diaryBgReadingTypeTv,
      @NonNull ProximaNovaRegularTextView diaryBgTimeTv,
      @NonNull ProximaNovaSemiBoldTextView diaryBgValueTv) {
    this.rootView = rootView;
    this.diaryBgClassificationTv = diaryBgClassificationTv;
    this.diaryBgIv = diaryBgIv;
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
  public static ListItemDiaryBgReadingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBgReadingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params. The flag alone
    // decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diary_bg_reading_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBgReadingAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if only diary_bg_value_tv is absent, the first four lookups succeed and the fifth
    // sets id to that view's id before breaking. The message reports it even though four views
    // were found.
    missingId: {
      id = R.id.diary_bg_classification_tv;
      ProximaNovaSemiBoldTextView diaryBgClassificationTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgClassificationTv == null) {
        break missingId;
      }

      id = R.id.diary_bg_iv;
      SimpleDraweeView diaryBgIv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgIv == null) {
        break missingId;
      }

      id = R.id.diary_bg_reading_type_tv;
      ProximaNovaRegularTextView diaryBgReadingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgReadingTypeTv == null) {
        break missingId;
      }

      id = R.id.diary_bg_time_tv;
      ProximaNovaRegularTextView diaryBgTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgTimeTv == null) {
        break missingId;
      }

      id = R.id.diary_bg_value_tv;
      ProximaNovaSemiBoldTextView diaryBgValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBgValueTv == null) {
        break missingId;
      }

      return new ListItemDiaryBgReadingAllBinding((LinearLayout) rootView, diaryBgClassificationTv,
          diaryBgIv, diaryBgReadingTypeTv, diaryBgTimeTv, diaryBgValueTv);
    }
    // Runs only after a break. A complete set of lookups returns above and never reaches this
    // resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
