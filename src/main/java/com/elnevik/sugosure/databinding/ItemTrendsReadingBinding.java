/*
 * Ties the item_trends_reading layout to typed references for its four required
 * ProximaNovaRegularTextView children, kept with the LinearLayout root in an immutable holder.
 * inflate builds the tree and hands the root to bind, which looks each child up by id and either
 * returns a complete holder or throws naming the first id it could not find.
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

public final class ItemTrendsReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingBurnedTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingDateTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingMinsTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingStepsTv;

  /**
   * Private, so every instance comes through bind with all four views already found.
   */
  private ItemTrendsReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView trendsReadingBurnedTv,
      @NonNull ProximaNovaRegularTextView trendsReadingDateTv,
      @NonNull ProximaNovaRegularTextView trendsReadingMinsTv,
      @NonNull ProximaNovaRegularTextView trendsReadingStepsTv) {
    this.rootView = rootView;
    this.trendsReadingBurnedTv = trendsReadingBurnedTv;
    this.trendsReadingDateTv = trendsReadingDateTv;
    this.trendsReadingMinsTv = trendsReadingMinsTv;
    this.trendsReadingStepsTv = trendsReadingStepsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only informs layout params; addView below attaches
    // the root, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trends_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.trends_reading_burned_tv;
      // The generic lookup casts its result on assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ProximaNovaRegularTextView trendsReadingBurnedTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingBurnedTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_date_tv;
      ProximaNovaRegularTextView trendsReadingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingDateTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_mins_tv;
      ProximaNovaRegularTextView trendsReadingMinsTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingMinsTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_steps_tv;
      ProximaNovaRegularTextView trendsReadingStepsTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingStepsTv == null) {
        break missingId;
      }

      return new ItemTrendsReadingBinding((LinearLayout) rootView, trendsReadingBurnedTv,
          trendsReadingDateTv, trendsReadingMinsTv, trendsReadingStepsTv);
    }
    // Reached only through a break; id is the first of the four in lookup order that was missing,
    // e.g. "com.elnevik.sugosure:id/trends_reading_mins_tv" when the burned and date views were
    // found but the mins view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
