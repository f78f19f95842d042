/*
 * Holds references to the views of `activity_webview`: a close icon, a `WebView` and a title text,
 * all under a root `LinearLayout`. `inflate` inflates without attaching, adds the root to the
 * parent only on request, then calls `bind`. `bind` finds each child by id and stops at the first
 * absent one to throw a `NullPointerException` naming it. The root needs no lookup and is exposed
 * both through `getRoot` and as `webviewLl`.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebView webview;

  /**
   * The same object as `rootView`, not a separate child container.
   */
  @NonNull
  public final LinearLayout webviewLl;

  @NonNull
  public final MontserratSemiBoldTextView webviewTitleTv;

  /**
   * Private, so only `bind` creates instances, after confirming that each view exists.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull WebView webview, @NonNull LinearLayout webviewLl,
      @NonNull MontserratSemiBoldTextView webviewTitleTv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webview = webview;
    this.webviewLl = webviewLl;
    this.webviewTitleTv = webviewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` for layout params without attaching; with `attachToParent` true, a
    // null `parent` throws at `addView`.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the block can name whichever one was absent.
    int id;
    missingId: {
      id = R.id.iv_close;
      // `ImageView` is inferred from the variable, so a different view class at `iv_close` throws
      // `ClassCastException`.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a `LinearLayout`; `id` stays at
      // `webview` here.
      LinearLayout webviewLl = (LinearLayout) rootView;

      id = R.id.webview_title_tv;
      MontserratSemiBoldTextView webviewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (webviewTitleTv == null) {
        break missingId;
      }

      // Runs only after all three child lookups returned non-null; the root fills both `rootView`
      // and `webviewLl`.
      return new ActivityWebviewBinding((LinearLayout) rootView, ivClose, webview, webviewLl,
          webviewTitleTv);
    }
    // Reached only through a break; names the missing view, e.g.
    // "com.elnevik.sugosure:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
