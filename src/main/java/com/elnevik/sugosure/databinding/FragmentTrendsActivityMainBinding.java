/*
 * Finds the three required views of a LinearLayout-rooted layout, a swipe-refresh layout, a tab
 * layout and a view pager, and keeps them in final fields. Both inflate overloads end in bind,
 * which either returns a binding with every field set or throws.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout fragment_trends_activity_main.xml.
 */
public final class FragmentTrendsActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsActivityMainSrl;

  @NonNull
  public final TabLayout newTrendsActivityTl;

  @NonNull
  public final DisabledSwipeViewPager newTrendsActivityVp;

  private FragmentTrendsActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentTrendsActivityMainSrl,
      @NonNull TabLayout newTrendsActivityTl, @NonNull DisabledSwipeViewPager newTrendsActivityVp) {
    this.rootView = rootView;
    this.fragmentTrendsActivityMainSrl = fragmentTrendsActivityMainSrl;
    this.newTrendsActivityTl = newTrendsActivityTl;
    this.newTrendsActivityVp = newTrendsActivityVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_trends_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTrendsActivityMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that was not found. Lookups run in field order, and only the first miss is reported.
    missingId: {
      id = R.id.fragment_trends_activity_main_srl;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when nothing matches.
      SwipeRefreshLayout fragmentTrendsActivityMainSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrendsActivityMainSrl == null) {
        break missingId;
      }

      id = R.id.new_trends_activity_tl;
      TabLayout newTrendsActivityTl = ViewBindings.findChildViewById(rootView, id);
      if (newTrendsActivityTl == null) {
        break missingId;
      }

      id = R.id.new_trends_activity_vp;
      DisabledSwipeViewPager newTrendsActivityVp = ViewBindings.findChildViewById(rootView, id);
      if (newTrendsActivityVp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTrendsActivityMainBinding((LinearLayout) rootView,
          fragmentTrendsActivityMainSrl, newTrendsActivityTl, newTrendsActivityVp);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tab layout is
    // reported as new_trends_activity_tl rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
