/*
 * Wraps the intro3 layout and exposes only its RelativeLayout root; inflate creates the views and
 * hands them to bind, which checks the root and builds the wrapper.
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

public final class FragmentIntro3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentIntro3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after a detached inflate, so passing true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root view is not a RelativeLayout.
    return new FragmentIntro3Binding((RelativeLayout) rootView);
  }
}
