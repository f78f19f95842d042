/*
 * Ties the item_trends_reading_bp layout to typed references for three required
 * ProximaNovaRegularTextView children and its LinearLayout root; inflate builds the tree and
 * always finishes in bind, which either returns a holder with every field set or throws naming the
 * first absent id.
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

public final class ItemTrendsReadingBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpDateTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpDiastolicTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryBpSystolicTv;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private ItemTrendsReadingBpBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView diaryBpDateTv,
      @NonNull ProximaNovaRegularTextView diaryBpDiastolicTv,
      @NonNull ProximaNovaRegularTextView diaryBpSystolicTv) {
    this.rootView = rootView;
    this.diaryBpDateTv = diaryBpDateTv;
    this.diaryBpDiastolicTv = diaryBpDiastolicTv;
    this.diaryBpSystolicTv = diaryBpSystolicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsReadingBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsReadingBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trends_reading_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsReadingBpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.diary_bp_date_tv;
      ProximaNovaRegularTextView diaryBpDateTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpDateTv == null) {
        break missingId;
      }

      id = R.id.diary_bp_diastolic_tv;
      ProximaNovaRegularTextView diaryBpDiastolicTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpDiastolicTv == null) {
        break missingId;
      }

      id = R.id.diary_bp_systolic_tv;
      ProximaNovaRegularTextView diaryBpSystolicTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryBpSystolicTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemTrendsReadingBpBinding((LinearLayout) rootView, diaryBpDateTv,
          diaryBpDiastolicTv, diaryBpSystolicTv);
    }
    // id is the lookup that broke out, e.g. a layout lacking only diary_bp_systolic_tv yields
    // "com.elnevik.sugosure:id/diary_bp_systolic_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
