/*
 * Looks up the list and the refresh layout of DiaryEntryFragment by id and stores them in its
 * fields, throwing if either is missing or of the wrong type. unbind nulls both fields and throws
 * on a second call; after that, loadData's callbacks see null for swipeRefreshLayout.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class DiaryEntryFragment_ViewBinding implements Unbinder {
  private DiaryEntryFragment target;

  public DiaryEntryFragment_ViewBinding(DiaryEntryFragment target, View source) {
    this.target = target;

    target.mainRv = Utils.findRequiredViewAsType(source, R.id.diary_entry_main_rv, "field 'mainRv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.diary_entry_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiaryEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRv = null;
    target.swipeRefreshLayout = null;
  }
}
