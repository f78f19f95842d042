/*
 * Binds a LinearLayout-rooted layout that must contain a swipe-refresh layout, a tab layout and a
 * view pager. bind checks them in that order, and the first missing one ends binding with an
 * exception naming its id. Otherwise the three views and the root are stored in final fields.
 * inflate only builds the tree before delegating to bind.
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
 * A view binding class for the layout fragment_trends_weight_main.xml.
 */
public final class FragmentTrendsWeightMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsWeightMainSrl;

  @NonNull
  public final TabLayout newTrendsWeightTl;

  @NonNull
  public final DisabledSwipeViewPager newTrendsWeightVp;

  private FragmentTrendsWeightMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentTrendsWeightMainSrl,
      @NonNull TabLayout newTrendsWeightTl, @NonNull DisabledSwipeViewPager newTrendsWeightVp) {
    this.rootView = rootView;
    this.fragmentTrendsWeightMainSrl = fragmentTrendsWeightMainSrl;
    this.newTrendsWeightTl = newTrendsWeightTl;
    this.newTrendsWeightVp = newTrendsWeightVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsWeightMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsWeightMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent may be given without attaching so the layout parameters come from it.
    // attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.fragment_trends_weight_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTrendsWeightMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id always holds the id being searched, so after a break it names the view that was not
    // found. If the swipe layout is missing, the later two views are never searched.
    missingId: {
      id = R.id.fragment_trends_weight_main_srl;
      // The search covers descendants of rootView only and yields null if no view has this id.
      SwipeRefreshLayout fragmentTrendsWeightMainSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrendsWeightMainSrl == null) {
        break missingId;
      }

      id = R.id.new_trends_weight_tl;
      TabLayout newTrendsWeightTl = ViewBindings.findChildViewById(rootView, id);
      if (newTrendsWeightTl == null) {
        break missingId;
      }

      id = R.id.new_trends_weight_vp;
      DisabledSwipeViewPager newTrendsWeightVp = ViewBindings.findChildViewById(rootView, id);
      if (newTrendsWeightVp == null) {
        break missingId;
      }

      return new FragmentTrendsWeightMainBinding((LinearLayout) rootView,
          fragmentTrendsWeightMainSrl, newTrendsWeightTl, newTrendsWeightVp);
    }
    // Converts the leftover id into its resource name, such as new_trends_weight_vp, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
