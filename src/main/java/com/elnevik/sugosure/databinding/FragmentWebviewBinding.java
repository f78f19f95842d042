/*
 * Binds a layout with a RelativeLayout root and a single required WebView. bind returns the pair
 * or throws a NullPointerException naming the WebView id when it is absent.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

/**
 * A view binding class for the layout fragment_webview.xml.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView fragmentWv;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView, @NonNull WebView fragmentWv) {
    this.rootView = rootView;
    this.fragmentWv = fragmentWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached separately and only when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // With one lookup, a break here always means the WebView id was not found among the root's
    // descendants.
    missingId: {
      id = R.id.fragment_wv;
      WebView fragmentWv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, fragmentWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
