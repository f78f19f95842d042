/*
 * Ties the item_trends_bg_reading layout to typed references for its seven required children, five
 * ProximaNovaRegularTextView and two ImageView, held with the LinearLayout root in an immutable
 * holder. inflate builds the tree from the layout and always ends in bind, so both routes apply
 * the same checks, and bind can also wrap a tree inflated elsewhere. Any child that is missing, or
 * present with a different class, stops bind with an exception, so a returned holder never carries
 * a null field.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class ItemTrendsBgReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingBgTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingDateTv;

  @NonNull
  public final ImageView trendsReadingDropdownIv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingResultTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingTimeTv;

  @NonNull
  public final ImageView trendsReadingTypeIv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingTypeTv;

  /**
   * Private, so the only way in is bind, and only once all seven lookups have succeeded.
   */
  private ItemTrendsBgReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView trendsReadingBgTv,
      @NonNull ProximaNovaRegularTextView trendsReadingDateTv,
      @NonNull ImageView trendsReadingDropdownIv,
      @NonNull ProximaNovaRegularTextView trendsReadingResultTv,
      @NonNull ProximaNovaRegularTextView trendsReadingTimeTv,
      @NonNull ImageView trendsReadingTypeIv,
      @NonNull ProximaNovaRegularTextView trendsReadingTypeTv) {
    this.rootView = rootView;
    this.trendsReadingBgTv = trendsReadingBgTv;
    this.trendsReadingDateTv = trendsReadingDateTv;
    this.trendsReadingDropdownIv = trendsReadingDropdownIv;
    this.trendsReadingResultTv = trendsReadingResultTv;
    this.trendsReadingTimeTv = trendsReadingTimeTv;
    this.trendsReadingTypeIv = trendsReadingTypeIv;
    this.trendsReadingTypeTv = trendsReadingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsBgReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into layout
    // params; prefer the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_trends_bg_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsBgReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.trends_reading_bg_tv;
      ProximaNovaRegularTextView trendsReadingBgTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingBgTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_date_tv;
      ProximaNovaRegularTextView trendsReadingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingDateTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_dropdown_iv;
      // findChildViewById is generic, so the assignment casts the result; a view with this id that
      // is not an ImageView throws ClassCastException here rather than reaching the missing-id
      // error.
      ImageView trendsReadingDropdownIv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingDropdownIv == null) {
        break missingId;
      }

      id = R.id.trends_reading_result_tv;
      ProximaNovaRegularTextView trendsReadingResultTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingResultTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_time_tv;
      ProximaNovaRegularTextView trendsReadingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingTimeTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_type_iv;
      ImageView trendsReadingTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingTypeIv == null) {
        break missingId;
      }

      id = R.id.trends_reading_type_tv;
      ProximaNovaRegularTextView trendsReadingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingTypeTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other root class
      // throws ClassCastException.
      return new ItemTrendsBgReadingBinding((LinearLayout) rootView, trendsReadingBgTv,
          trendsReadingDateTv, trendsReadingDropdownIv, trendsReadingResultTv, trendsReadingTimeTv,
          trendsReadingTypeIv, trendsReadingTypeTv);
    }
    // id holds the first failed lookup in the order above; if both the date and the time views
    // were missing, only the date view is named, as
    // "com.elnevik.sugosure:id/trends_reading_date_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
