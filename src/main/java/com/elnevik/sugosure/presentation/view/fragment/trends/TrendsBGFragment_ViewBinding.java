/*
 * Looks up the readings list, web view and progress bar for TrendsBGFragment in a root view and
 * stores them in its fields, and clears them on unbind.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class TrendsBGFragment_ViewBinding implements Unbinder {
  private TrendsBGFragment target;

  public TrendsBGFragment_ViewBinding(TrendsBGFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.newTrendsActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_trends_activity_rv, "field 'newTrendsActivityRecyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.trends_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TrendsBGFragment target = this.target;
    // The first call nulls the target, so unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTrendsActivityRecyclerView = null;
    target.webView = null;
    target.progressBar = null;
  }
}
