/*
 * Wraps the intro1 layout, whose root is a RelativeLayout, and exposes only that root; the
 * one-argument inflate delegates with no parent and no attachment.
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

public final class FragmentIntro1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentIntro1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RelativeLayout.
    return new FragmentIntro1Binding((RelativeLayout) rootView);
  }
}
