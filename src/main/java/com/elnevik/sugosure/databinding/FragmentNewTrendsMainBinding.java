/*
 * Wraps a layout whose root is itself a FrameLayout that serves as the fragment container. inflate
 * builds the view and bind wraps it, so getRoot and fragmentContainer return the same view.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.sugosure.R;

/**
 * A view binding class for the layout fragment_new_trends_main.xml.
 */
public final class FragmentNewTrendsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentNewTrendsMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTrendsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTrendsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is attached by addView just when
    // attachToParent is true, and that case needs a non-null parent.
    View view = inflater.inflate(R.layout.fragment_new_trends_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentNewTrendsMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root itself is the container; a root of another type
    // throws ClassCastException here.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new FragmentNewTrendsMainBinding((FrameLayout) rootView, fragmentContainer);
  }
}
