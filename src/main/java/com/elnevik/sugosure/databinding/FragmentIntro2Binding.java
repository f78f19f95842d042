/*
 * Wraps the intro2 layout and exposes only its RelativeLayout root; both inflate overloads end in
 * bind, and the shorter one passes no parent and no attachment.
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

public final class FragmentIntro2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentIntro2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so attachToParent set to true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RelativeLayout fails here with ClassCastException.
    return new FragmentIntro2Binding((RelativeLayout) rootView);
  }
}
