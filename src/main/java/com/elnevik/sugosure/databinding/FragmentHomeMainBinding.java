/*
 * Gives typed access to a layout whose root is a single FrameLayout that also serves as the home
 * container; inflate builds the view tree, and bind wraps an existing root.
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

public final class FragmentHomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeContainer;

  private FragmentHomeMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentHomeContainer) {
    this.rootView = rootView;
    this.fragmentHomeContainer = fragmentHomeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so both fields refer to the same view; a root of any other type
    // fails with ClassCastException.
    FrameLayout fragmentHomeContainer = (FrameLayout) rootView;

    return new FragmentHomeMainBinding((FrameLayout) rootView, fragmentHomeContainer);
  }
}
