/*
 * Connects the list, web view and progress bar of the weight detail layout to a
 * TrendsWeightFragment, and clears them again in unbind, which may run only once.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class TrendsWeightFragment_ViewBinding implements Unbinder {
  private TrendsWeightFragment target;

  /**
   * Each lookup throws if its id is missing from source or if the view has another class.
   */
  public TrendsWeightFragment_ViewBinding(TrendsWeightFragment target, View source) {
    this.target = target;

    target.newTrendsActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_trends_activity_rv, "field 'newTrendsActivityRecyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.trends_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    TrendsWeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTrendsActivityRecyclerView = null;
    target.webView = null;
    target.progressBar = null;
  }
}
