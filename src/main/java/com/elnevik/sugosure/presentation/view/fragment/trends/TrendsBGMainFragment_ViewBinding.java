/*
 * Binds the fragment's four view fields to views found by id in the inflated layout and clears
 * them again on unbind. findRequiredViewAsType fails at binding time when an id is missing or has
 * the wrong view type, and its message names the field.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.google.android.material.tabs.TabLayout;

public class TrendsBGMainFragment_ViewBinding implements Unbinder {
  private TrendsBGMainFragment target;

  public TrendsBGMainFragment_ViewBinding(TrendsBGMainFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.new_trends_weight_vp, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.new_trends_weight_tl, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_trends_bg_main_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.trends_type_spinner, "field 'mSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    TrendsBGMainFragment target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null; onMessageEvent checks for that before using
    // the spinner.
    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.mSpinner = null;
  }
}
