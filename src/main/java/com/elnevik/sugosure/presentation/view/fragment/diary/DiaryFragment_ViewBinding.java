/*
 * Connects DiaryFragment's two @BindView fields to views found in the inflated layout, and clears
 * them again in unbind.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class DiaryFragment_ViewBinding implements Unbinder {
  private DiaryFragment target;

  public DiaryFragment_ViewBinding(DiaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or if the view is not of
    // the given type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.diary_vp, "field 'viewPager'", DisabledSwipeViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.diary_tl, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DiaryFragment target = this.target;
    // A second unbind call fails here. After the first call both fragment fields are null, which
    // the fragment's null checks allow for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
