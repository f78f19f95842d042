/*
 * Connects the three view fields of TrendsActivityFragment to views found by id in the given
 * source view, and sets them back to null on unbind. findRequiredViewAsType throws if an id is
 * missing or holds another view type, so the layout must contain all three.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class TrendsActivityFragment_ViewBinding implements Unbinder {
  private TrendsActivityFragment target;

  public TrendsActivityFragment_ViewBinding(TrendsActivityFragment target, View source) {
    this.target = target;

    target.newTrendsActivityRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_trends_activity_rv, "field 'newTrendsActivityRecyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.trends_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_pb, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * target is cleared on the first call, so a second unbind throws. Setting the fields to null is
   * what makes the fragment's progressBar null check skip late WebView callbacks.
   */
  @Override
  public void unbind() {
    TrendsActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newTrendsActivityRecyclerView = null;
    target.webView = null;
    target.progressBar = null;
  }
}
