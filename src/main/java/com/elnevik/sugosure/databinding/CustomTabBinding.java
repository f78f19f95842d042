/*
 * Wraps the `custom_tab` layout, whose root is a single `TextView` exposed both by `getRoot` and
 * as `text1`. `bind` does no child lookups; it checks `rootView` for null and casts it.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnevik.sugosure.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CustomTabBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true `attachToParent` with a null `parent` throws at
    // `addView`.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is the only guard against building a
    // binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the `TextView`, so any other root class throws `ClassCastException`.
    TextView text1 = (TextView) rootView;

    return new CustomTabBinding((TextView) rootView, text1);
  }
}
