/*
 * Binds a RelativeLayout-rooted layout holding a bottom navigation view and a view pager, and also
 * exposes the root itself as mainRl. bind searches the two children by id and throws naming the
 * first one missing. On success, getRoot and mainRl return the same view.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding class for the layout include_main.xml.
 */
public final class IncludeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final CustomViewPager mainViewpager;

  private IncludeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout mainRl,
      @NonNull CustomViewPager mainViewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.mainRl = mainRl;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The separate addView runs just when
    // attachToParent is true and needs a non-null parent.
    View view = inflater.inflate(R.layout.include_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static IncludeMainBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches descendants. This cast
      // runs before the pager lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when the pager is missing.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.main_viewpager;
      CustomViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      return new IncludeMainBinding((RelativeLayout) rootView, bottomNavigation, mainRl,
          mainViewpager);
    }
    // id holds whichever of bottom_navigation or main_viewpager was searched last, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
