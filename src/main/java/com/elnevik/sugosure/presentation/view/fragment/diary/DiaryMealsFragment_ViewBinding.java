/*
 * Finds the list and the refresh layout in the inflated view for DiaryMealsFragment's @BindView
 * fields, and sets them to null in unbind.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class DiaryMealsFragment_ViewBinding implements Unbinder {
  private DiaryMealsFragment target;

  public DiaryMealsFragment_ViewBinding(DiaryMealsFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or if the view there has another type.
    target.mainRv = Utils.findRequiredViewAsType(source, R.id.diary_meals_main_rv, "field 'mainRv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.diary_meals_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiaryMealsFragment target = this.target;
    // Unbinding twice fails here. Once both views are cleared, the fragment's null checks cover
    // callbacks that arrive late.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
    target.swipeRefreshLayout = null;
  }
}
