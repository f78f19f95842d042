/*
 * Binds the fragment_details_bg_control layout: a RecyclerView, a WebView and a ProgressBar inside
 * a LinearLayout root. bind resolves the three children by id, in the order list, web view,
 * progress bar, and builds the binding only when all are present. inflate only creates the tree
 * and delegates to bind, so both routes apply the same check.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class FragmentDetailsBgControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newTrendsActivityRv;

  @NonNull
  public final WebView trendsWebview;

  @NonNull
  public final ProgressBar webviewPb;

  private FragmentDetailsBgControlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newTrendsActivityRv, @NonNull WebView trendsWebview,
      @NonNull ProgressBar webviewPb) {
    this.rootView = rootView;
    this.newTrendsActivityRv = newTrendsActivityRv;
    this.trendsWebview = trendsWebview;
    this.webviewPb = webviewPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsBgControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBgControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached with addView only on request; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_details_bg_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBgControlBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup with id still naming that view; reaching
    // its end means all three were found.
    missingId: {
      id = R.id.new_trends_activity_rv;
      RecyclerView newTrendsActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (newTrendsActivityRv == null) {
        break missingId;
      }

      id = R.id.trends_webview;
      WebView trendsWebview = ViewBindings.findChildViewById(rootView, id);
      if (trendsWebview == null) {
        break missingId;
      }

      id = R.id.webview_pb;
      ProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentDetailsBgControlBinding((LinearLayout) rootView, newTrendsActivityRv,
          trendsWebview, webviewPb);
    }
    // Example: if new_trends_activity_rv is present but trends_webview is not, id holds
    // R.id.trends_webview and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
