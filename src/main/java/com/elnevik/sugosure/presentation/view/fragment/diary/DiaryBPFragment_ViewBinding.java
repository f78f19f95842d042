/*
 * Looks up the four views of DiaryBPFragment by id under the given root and stores them in its
 * fields, throwing if a view is missing or of another type. unbind nulls those fields once; after
 * that, the fragment's async callbacks see null and must check before using them.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class DiaryBPFragment_ViewBinding implements Unbinder {
  private DiaryBPFragment target;

  public DiaryBPFragment_ViewBinding(DiaryBPFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_diary_bp_rv, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.trends_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_pb, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.diary_bp_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiaryBPFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
