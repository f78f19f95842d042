/*
 * Keeps direct references to the five child views of the list_item_diary_bg_reading layout and to
 * its LinearLayout root. The class mirrors ListItemDiaryBgReadingAllBinding field for field and
 * lookup for lookup, but binds list_item_diary_bg_reading instead. Both inflate overloads end in
 * bind, which checks the ids from diary_bg_classification_tv through diary_bg_value_tv. It builds
 * the binding only when every id resolves, and otherwise throws with the name of the first one
 * that did not.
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

public final class ListItemDiaryBgReadingBinding implements ViewBinding {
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

  /**
   * Private, so the only caller is bind, after each of the five views was found. The fields are
   * final and never reassigned.
   */
  private ListItemDiaryBgReadingBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryBgReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take that parent's layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_diary_bg_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBgReadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with diary_bg_iv missing, id holds diary_bg_classification_tv's id, then
    // diary_bg_iv's id when the second lookup returns null. The break leaves id at diary_bg_iv,
    // and the exception names that view.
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

      return new ListItemDiaryBgReadingBinding((LinearLayout) rootView, diaryBgClassificationTv,
          diaryBgIv, diaryBgReadingTypeTv, diaryBgTimeTv, diaryBgValueTv);
    }
    // The NullPointerException text is the fixed prefix joined to the resource name; in the case
    // above, that name ends in id/diary_bg_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
