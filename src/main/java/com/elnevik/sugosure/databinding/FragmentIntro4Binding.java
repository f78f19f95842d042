/*
 * Wraps the intro4 layout and exposes only its RelativeLayout root; the single-argument inflate
 * creates a detached view, and bind accepts a root that was inflated elsewhere.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.sugosure.R;

public final class FragmentIntro4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentIntro4Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView, so attachToParent true with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of another type makes this cast throw ClassCastException.
    return new FragmentIntro4Binding((RelativeLayout) rootView);
  }
}
