/*
 * Wraps the horizontal divider layout, whose only exposed view is its root, so callers get it
 * through the same inflate and bind calls as other view bindings.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.sugosure.R;

public final class DividerHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself when asked; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.divider_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null view fails here, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalBinding(rootView);
  }
}
