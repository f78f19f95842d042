/*
 * Binds the fragment_diary_bp layout, whose root is itself a SwipeRefreshLayout, to typed fields
 * for that root, a RecyclerView, a WebView and a ProgressBar. bind casts the root, then resolves
 * the other three by id in a fixed order and builds the binding only when all are found. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class FragmentDiaryBpBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout diaryBpSrl;

  @NonNull
  public final RecyclerView newDiaryBpRv;

  @NonNull
  public final WebView trendsWebview;

  @NonNull
  public final ProgressBar webviewPb;

  private FragmentDiaryBpBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout diaryBpSrl, @NonNull RecyclerView newDiaryBpRv,
      @NonNull WebView trendsWebview, @NonNull ProgressBar webviewPb) {
    this.rootView = rootView;
    this.diaryBpSrl = diaryBpSrl;
    this.newDiaryBpRv = newDiaryBpRv;
    this.trendsWebview = trendsWebview;
    this.webviewPb = webviewPb;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBpBinding bind(@NonNull View rootView) {
    // The root view itself is the swipe refresh layout; the rest are looked up in turn.
    SwipeRefreshLayout diaryBpSrl = (SwipeRefreshLayout) rootView;

    int id;
    // Only a break leaves this block without returning, and it leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.new_diary_bp_rv;
      RecyclerView newDiaryBpRv = ViewBindings.findChildViewById(rootView, id);
      if (newDiaryBpRv == null) {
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

      // rootView and diaryBpSrl receive the same object, so getRoot() and diaryBpSrl refer to one
      // view.
      return new FragmentDiaryBpBinding((SwipeRefreshLayout) rootView, diaryBpSrl, newDiaryBpRv,
          trendsWebview, webviewPb);
    }
    // If trends_webview is missing, newDiaryBpRv is found first, id is left at
    // R.id.trends_webview, webview_pb is never searched, and that id's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
