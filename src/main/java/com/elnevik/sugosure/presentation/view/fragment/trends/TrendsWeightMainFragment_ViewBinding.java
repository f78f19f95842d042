/*
 * Connects the fragment's three view fields to views in the inflated layout and disconnects them
 * again. The constructor looks up the pager, the tab layout and the refresh layout by id. A
 * missing view or one of the wrong type raises an exception whose message names the field. unbind
 * sets the fields back to null, which is what the fragment's null check on swipeRefreshLayout
 * detects.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.google.android.material.tabs.TabLayout;

public class TrendsWeightMainFragment_ViewBinding implements Unbinder {
  private TrendsWeightMainFragment target;

  public TrendsWeightMainFragment_ViewBinding(TrendsWeightMainFragment target, View source) {
    this.target = target;

    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.new_trends_weight_vp, "field 'viewPager'", ViewPager.class);
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.new_trends_weight_tl, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_trends_weight_main_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrendsWeightMainFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
  }
}
