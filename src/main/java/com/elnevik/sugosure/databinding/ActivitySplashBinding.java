/*
 * Wraps `activity_splash`, whose root `RelativeLayout` is also its only exposed view. `bind` makes
 * no child lookups; it checks that `rootView` is non-null and casts it for both fields.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as `rootView`; both are set from one cast in `bind`.
   */
  @NonNull
  public final RelativeLayout splashRootRl;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout splashRootRl) {
    this.rootView = rootView;
    this.splashRootRl = splashRootRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when `attachToParent` is true, `parent` is added to
    // by hand just below and must be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Casting null would succeed without complaint, so this check is what stops a binding with a
    // null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a `RelativeLayout`; any other root class throws `ClassCastException` here.
    RelativeLayout splashRootRl = (RelativeLayout) rootView;

    return new ActivitySplashBinding((RelativeLayout) rootView, splashRootRl);
  }
}
