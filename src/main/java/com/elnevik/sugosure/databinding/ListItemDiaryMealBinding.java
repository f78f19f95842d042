/*
 * Provides typed references into the diary meal list item. It has a LinearLayout root with a
 * calories LinearLayout, a SimpleDraweeView, and five ProximaNovaRegularTextView fields for
 * calories, food, notes, quantity and time. The inflate overloads build the hierarchy and pass its
 * root to bind. bind walks the seven ids in a fixed sequence, stops at the first one it cannot
 * find, and otherwise wraps all of them in a new holder. Layout lookups therefore happen once per
 * binding, not on each access.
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

public final class ListItemDiaryMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so no holder can exist with a missing view, and bind is the sole caller.
   */
  private ListItemDiaryMealBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the new item root. When given, parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_diary_meal, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, and throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label-and-break structure keeps one exit for all seven failures. Each check stores the
      // missing id and leaves the block, skipping the constructor.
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

      // findChildViewById is generic, so the local's declared type decides the expected class. A
      // view of another class with this id causes ClassCastException here.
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

      // This is the last lookup. If only the time label is absent, the six views already found are
      // dropped and the exception names this id.
      ProximaNovaRegularTextView diaryMealTimeTv = ViewBindings.findChildViewById(rootView, R.id.diary_meal_time_tv);
      if (diaryMealTimeTv == null) {
        id = R.id.diary_meal_time_tv;
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // here.
      return new ListItemDiaryMealBinding((LinearLayout) rootView, diaryMealCaloriesLl,
          diaryMealCaloriesTv, diaryMealFoodTv, diaryMealIv, diaryMealNotesTv, diaryMealQuantityTv,
          diaryMealTimeTv);
    }
    // Converts the int id to a readable name such as com.elnevik.sugosure:id/diary_meal_time_tv
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
