/*
 * Wraps an inflated meal-suggestion list row and holds typed references to its two text views, one
 * for calories and one for the meal. Either inflate overload builds the row from
 * R.layout.list_item_meal_suggestion and hands it to bind, which finds each child by id and
 * constructs the instance. bind also accepts a row inflated elsewhere.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class ListItemMealSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView caloriesTv;

  @NonNull
  public final ProximaNovaRegularTextView mealTv;

  private ListItemMealSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaRegularTextView caloriesTv, @NonNull ProximaNovaRegularTextView mealTv) {
    this.rootView = rootView;
    this.caloriesTv = caloriesTv;
    this.mealTv = mealTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMealSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMealSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed from it, and attaching is left to
    // the next step. Calling with attachToParent true and a null parent fails with
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.list_item_meal_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMealSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names the first missing view. For example,
    // if meal_tv is absent, the message reports meal_tv's resource name.
    missingId: {
      id = R.id.calories_tv;
      ProximaNovaRegularTextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.meal_tv;
      ProximaNovaRegularTextView mealTv = ViewBindings.findChildViewById(rootView, id);
      if (mealTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new ListItemMealSuggestionBinding((RelativeLayout) rootView, caloriesTv, mealTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
