/*
 * Binds the fragment_details_activity layout, which shows a list, a WebView and a progress bar
 * under a LinearLayout root. inflate builds the tree unattached and hands it to bind. bind finds
 * all three children by id in a fixed order and returns a binding only if every one exists;
 * otherwise it throws, naming the first that is missing.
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

public final class FragmentDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newTrendsActivityRv;

  @NonNull
  public final WebView trendsWebview;

  @NonNull
  public final ProgressBar webviewPb;

  private FragmentDetailsActivityBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent from adding the view during inflation; it is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the labelled break leaves the id of the missing view
    // for the exception message.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDetailsActivityBinding((LinearLayout) rootView, newTrendsActivityRv,
          trendsWebview, webviewPb);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
