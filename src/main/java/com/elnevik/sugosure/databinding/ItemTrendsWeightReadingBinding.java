/*
 * Ties the item_trends_weight_reading layout to typed references for four required
 * ProximaNovaRegularTextView children plus the LinearLayout root. Both inflate forms funnel into
 * bind, which checks each id in the order consumed, date, net, weight and returns a complete
 * immutable holder, or throws naming the first missing one.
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

public final class ItemTrendsWeightReadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingConsumedTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingDateTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingNetTv;

  @NonNull
  public final ProximaNovaRegularTextView trendsReadingWeightTv;

  /**
   * Private, so a holder exists only once bind has found every child, which keeps the non-null
   * marks on the fields true.
   */
  private ItemTrendsWeightReadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView trendsReadingConsumedTv,
      @NonNull ProximaNovaRegularTextView trendsReadingDateTv,
      @NonNull ProximaNovaRegularTextView trendsReadingNetTv,
      @NonNull ProximaNovaRegularTextView trendsReadingWeightTv) {
    this.rootView = rootView;
    this.trendsReadingConsumedTv = trendsReadingConsumedTv;
    this.trendsReadingDateTv = trendsReadingDateTv;
    this.trendsReadingNetTv = trendsReadingNetTv;
    this.trendsReadingWeightTv = trendsReadingWeightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsWeightReadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsWeightReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; the explicit addView then
    // attaches, and throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_trends_weight_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsWeightReadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.trends_reading_consumed_tv;
      // The generic lookup is cast on assignment, so a child with this id but another class throws
      // ClassCastException rather than taking the missing-id path.
      ProximaNovaRegularTextView trendsReadingConsumedTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingConsumedTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_date_tv;
      ProximaNovaRegularTextView trendsReadingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingDateTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_net_tv;
      ProximaNovaRegularTextView trendsReadingNetTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingNetTv == null) {
        break missingId;
      }

      id = R.id.trends_reading_weight_tv;
      ProximaNovaRegularTextView trendsReadingWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (trendsReadingWeightTv == null) {
        break missingId;
      }

      // Casting assumes the root passed to bind is a LinearLayout; any other class throws
      // ClassCastException.
      return new ItemTrendsWeightReadingBinding((LinearLayout) rootView, trendsReadingConsumedTv,
          trendsReadingDateTv, trendsReadingNetTv, trendsReadingWeightTv);
    }
    // Names the missing child by its resource name, e.g.
    // "com.elnevik.sugosure:id/trends_reading_net_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
