/*
 * Wraps the fragment_diary layout in an object holding its root LinearLayout, a TabLayout and a
 * DisabledSwipeViewPager. bind resolves both children by id and builds the binding only when each
 * is present, and the inflate overloads inflate the layout and delegate to bind.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout diaryTl;

  @NonNull
  public final DisabledSwipeViewPager diaryVp;

  private FragmentDiaryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout diaryTl,
      @NonNull DisabledSwipeViewPager diaryVp) {
    this.rootView = rootView;
    this.diaryTl = diaryTl;
    this.diaryVp = diaryVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes only layout params and the
    // explicit addView is the single point of attachment.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Reaching the lines after this block requires a break, and at that point id holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.diary_tl;
      TabLayout diaryTl = ViewBindings.findChildViewById(rootView, id);
      if (diaryTl == null) {
        break missingId;
      }

      id = R.id.diary_vp;
      DisabledSwipeViewPager diaryVp = ViewBindings.findChildViewById(rootView, id);
      if (diaryVp == null) {
        break missingId;
      }

      return new FragmentDiaryBinding((LinearLayout) rootView, diaryTl, diaryVp);
    }
    // For example, a layout missing diary_tl stops at the first lookup, so diary_vp is never
    // searched and the message names diary_tl; getResourceName turns the int id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
