/*
 * Binds the all-meals diary item, whose LinearLayout root holds seven required views. They are a
 * nested LinearLayout for calories, a SimpleDraweeView image, and five ProximaNovaRegularTextView
 * labels for calories, food, notes, quantity and time. Both inflate overloads end in bind, which
 * resolves the seven ids one after another in alphabetical field order. It either returns a
 * complete holder or throws on the first gap. The public fields are final, so a holder always
 * points at the views it was built with.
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

public final class ListItemDiaryMealAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a text view, so only container-level View methods are
   * available through it.
   */
  @NonNull
  public final LinearLayout diaryMealCaloriesLl;

  @NonNull
  public final ProximaNovaRegularTextView diaryMealCaloriesTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryMealFoodTv;

  @NonNull
  public final SimpleDraweeView diaryMealIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryMealNotesTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryMealQuantityTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryMealTimeTv;

  /**
   * Only bind calls this, and only once all seven lookups have returned non-null.
   */
  private ListItemDiaryMealAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diaryMealCaloriesLl,
      @NonNull ProximaNovaRegularTextView diaryMealCaloriesTv,
      @NonNull ProximaNovaRegularTextView diaryMealFoodTv, @NonNull SimpleDraweeView diaryMealIv,
      @NonNull ProximaNovaRegularTextView diaryMealNotesTv,
      @NonNull ProximaNovaRegularTextView diaryMealQuantityTv,
      @NonNull ProximaNovaRegularTextView diaryMealTimeTv) {
    this.rootView = rootView;
    this.diaryMealCaloriesLl = diaryMealCaloriesLl;
    this.diaryMealCaloriesTv = diaryMealCaloriesTv;
    this.diaryMealFoodTv = diaryMealFoodTv;
    this.diaryMealIv = diaryMealIv;
    this.diaryMealNotesTv = diaryMealNotesTv;
    this.diaryMealQuantityTv = diaryMealQuantityTv;
    this.diaryMealTimeTv = diaryMealTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryMealAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryMealAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root. With true the inflater would hand back
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.list_item_diary_meal_all, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryMealAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the views under rootView for one id and returns null if none matches.
      // A null ends the block, with id recording which view was absent.
      LinearLayout diaryMealCaloriesLl = ViewBindings.findChildViewById(rootView, R.id.diary_meal_calories_ll);
      if (diaryMealCaloriesLl == null) {
        id = R.id.diary_meal_calories_ll;
        break missingId;
      }

      ProximaNovaRegularTextView diaryMealCaloriesTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_calories_tv);
      if (diaryMealCaloriesTv == null) {
        id = R.id.diary_meal_calories_tv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryMealFoodTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_food_tv);
      if (diaryMealFoodTv == null) {
        id = R.id.diary_meal_food_tv;
        break missingId;
      }

      SimpleDraweeView diaryMealIv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_iv);
      if (diaryMealIv == null) {
        id = R.id.diary_meal_iv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryMealNotesTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_notes_tv);
      if (diaryMealNotesTv == null) {
        id = R.id.diary_meal_notes_tv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryMealQuantityTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_quantity_tv);
      if (diaryMealQuantityTv == null) {
        id = R.id.diary_meal_quantity_tv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryMealTimeTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_time_tv);
      if (diaryMealTimeTv == null) {
        id = R.id.diary_meal_time_tv;
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ListItemDiaryMealAllBinding((LinearLayout) rootView, diaryMealCaloriesLl,
          diaryMealCaloriesTv, diaryMealFoodTv, diaryMealIv, diaryMealNotesTv, diaryMealQuantityTv,
          diaryMealTimeTv);
    }
    // getResourceName yields the full name, e.g. com.elnevik.sugosure:id/diary_meal_notes_tv.
    // The exception therefore names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
