/*
 * Holds typed references to the intro screen's views and builds them either by inflating the intro
 * layout or by looking up the children of an existing root view. Both inflate methods end in bind,
 * which looks up each required child in a fixed order. If any child is missing, bind throws and
 * the message names the first missing id. The root view doubles as introLl, so the layout's root
 * must be a RelativeLayout.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout introLl;

  @NonNull
  public final ViewPager introViewpager;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final MontserratSemiBoldTextView skipTv;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout introLl,
      @NonNull ViewPager introViewpager, @NonNull Button nextBtn,
      @NonNull MontserratSemiBoldTextView skipTv, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.introLl = introLl;
    this.introViewpager = introViewpager;
    this.nextBtn = nextBtn;
    this.skipTv = skipTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and no parent can supply
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with
    // true returns the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, so the code after the block can report exactly which view was absent.
    missingId: {
      // No lookup is needed for introLl because it is the root itself; a root of any other type
      // fails this cast with ClassCastException.
      RelativeLayout introLl = (RelativeLayout) rootView;

      id = R.id.intro_viewpager;
      ViewPager introViewpager = ViewBindings.findChildViewById(rootView, id);
      if (introViewpager == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      MontserratSemiBoldTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every @NonNull field is filled.
      return new ActivityIntroBinding((RelativeLayout) rootView, introLl, introViewpager, nextBtn,
          skipTv, tabLayout);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
