/*
 * Finds four required views under a LinearLayout root: a swipe-refresh layout, a tab layout, a
 * view pager and a spinner. inflate creates the tree and hands it to bind. bind searches the views
 * in that order and either returns a binding with all four set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout fragment_trends_bg_main.xml.
 */
public final class FragmentTrendsBgMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentTrendsBgMainSrl;

  @NonNull
  public final TabLayout newTrendsWeightTl;

  @NonNull
  public final DisabledSwipeViewPager newTrendsWeightVp;

  @NonNull
  public final AppCompatSpinner trendsTypeSpinner;

  private FragmentTrendsBgMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentTrendsBgMainSrl, @NonNull TabLayout newTrendsWeightTl,
      @NonNull DisabledSwipeViewPager newTrendsWeightVp,
      @NonNull AppCompatSpinner trendsTypeSpinner) {
    this.rootView = rootView;
    this.fragmentTrendsBgMainSrl = fragmentTrendsBgMainSrl;
    this.newTrendsWeightTl = newTrendsWeightTl;
    this.newTrendsWeightVp = newTrendsWeightVp;
    this.trendsTypeSpinner = trendsTypeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsBgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendsBgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view the parent's layout
    // parameters. addView attaches it only on request and then needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_trends_bg_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTrendsBgMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups stop at the first miss. For example, if both the tab layout and the spinner are
    // absent, id still holds new_trends_weight_tl when the block is left, so only that view is
    // reported.
    missingId: {
      id = R.id.fragment_trends_bg_main_srl;
      SwipeRefreshLayout fragmentTrendsBgMainSrl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrendsBgMainSrl == null) {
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

      id = R.id.trends_type_spinner;
      // The generic return type of findChildViewById is checked at this assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      AppCompatSpinner trendsTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trendsTypeSpinner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new FragmentTrendsBgMainBinding((LinearLayout) rootView, fragmentTrendsBgMainSrl,
          newTrendsWeightTl, newTrendsWeightVp, trendsTypeSpinner);
    }
    // The id left by the break is turned into its resource name for the message. The failure is a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
