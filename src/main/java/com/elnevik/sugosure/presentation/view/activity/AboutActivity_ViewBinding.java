/*
 * ButterKnife binding for AboutActivity: the constructor lets BaseActivity_ViewBinding bind its
 * views first, then finds five views by id under the given root and stores them in the activity's
 * fields. unbind nulls those fields, then calls the base unbind for the inherited ones.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.about_wv, "field 'webView'", WebView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.about_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target right after this check makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.webView = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
