/*
 * Binds the fragment_details_weight layout, a RecyclerView, a WebView and a ProgressBar under a
 * LinearLayout root. inflate creates the tree without attaching it and passes it to bind. bind
 * looks the three children up by id and throws, naming the first absent one, instead of returning
 * a partial binding.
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

public final class FragmentDetailsWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newTrendsActivityRv;

  @NonNull
  public final WebView trendsWebview;

  @NonNull
  public final ProgressBar webviewPb;

  private FragmentDetailsWeightBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDetailsWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_details_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsWeightBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break out of this block carries the id of the view
    // that was not found.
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

      // Only a LinearLayout root is accepted; any other root type throws ClassCastException here.
      return new FragmentDetailsWeightBinding((LinearLayout) rootView, newTrendsActivityRv,
          trendsWebview, webviewPb);
    }
    // The thrown message carries the full resource name of the first missing view rather than its
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
