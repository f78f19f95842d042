/*
 * Looks up the pager, tab strip and swipe-refresh container for TrendsActivityMainFragment in a
 * root view and stores them in the fragment's fields. The constructor does the binding, and unbind
 * clears the fields again.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.google.android.material.tabs.TabLayout;

public class TrendsActivityMainFragment_ViewBinding implements Unbinder {
  private TrendsActivityMainFragment target;

  public TrendsActivityMainFragment_ViewBinding(TrendsActivityMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_trends_activity_vp, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.new_trends_activity_tl, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_trends_activity_main_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrendsActivityMainFragment target = this.target;
    // The target reference is nulled on the first call, so a second unbind fails here instead of
    // running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
  }
}
