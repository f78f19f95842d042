/*
 * Connects DiaryAllFragment's two @BindView fields to views in an inflated layout and clears them
 * again. The constructor finds both views by id in source and fails if either is missing or of the
 * wrong type. unbind sets both fields to null and can run only once; a second call throws.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class DiaryAllFragment_ViewBinding implements Unbinder {
  private DiaryAllFragment target;

  public DiaryAllFragment_ViewBinding(DiaryAllFragment target, View source) {
    this.target = target;

    target.mainRv = Utils.findRequiredViewAsType(source, R.id.diary_all_main_rv, "field 'mainRv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.diary_all_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Once this has run, the fragment's null checks on mainRv and swipeRefreshLayout are what keep
   * late network results from touching views.
   */
  @Override
  public void unbind() {
    DiaryAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
    target.swipeRefreshLayout = null;
  }
}
