/*
 * Maps the fragment_diary_meals layout onto typed fields for its root LinearLayout, a RecyclerView
 * and a SwipeRefreshLayout. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks the two children up by id and builds the binding only when both exist.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class FragmentDiaryMealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diaryMealsMainRv;

  @NonNull
  public final SwipeRefreshLayout diaryMealsSrl;

  private FragmentDiaryMealsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diaryMealsMainRv, @NonNull SwipeRefreshLayout diaryMealsSrl) {
    this.rootView = rootView;
    this.diaryMealsMainRv = diaryMealsMainRv;
    this.diaryMealsSrl = diaryMealsSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent, if any, is used only for layout params, so
    // addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.fragment_diary_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryMealsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break is the only way out of this block that skips the return, and id then holds the
    // missing view's id.
    missingId: {
      id = R.id.diary_meals_main_rv;
      RecyclerView diaryMealsMainRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryMealsMainRv == null) {
        break missingId;
      }

      id = R.id.diary_meals_srl;
      SwipeRefreshLayout diaryMealsSrl = ViewBindings.findChildViewById(rootView, id);
      if (diaryMealsSrl == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentDiaryMealsBinding((LinearLayout) rootView, diaryMealsMainRv,
          diaryMealsSrl);
    }
    // If diary_meals_srl is missing, the RecyclerView lookup has already succeeded and the message
    // ends with the resource name of R.id.diary_meals_srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
