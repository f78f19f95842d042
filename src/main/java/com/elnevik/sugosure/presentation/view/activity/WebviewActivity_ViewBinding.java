/*
 * Looks up WebviewActivity's four views by id when constructed and clears them on unbind; the
 * views of BaseActivity are left to BaseActivity_ViewBinding.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class WebviewActivity_ViewBinding
        extends BaseActivity_ViewBinding {
    private WebviewActivity target;

    public WebviewActivity_ViewBinding(WebviewActivity activity) {
        // Searching from the decor view covers the whole activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public WebviewActivity_ViewBinding(WebviewActivity target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup throws if the id is absent or the view has a different type, so the layout
        // must contain all four views.
        target.rootView = Utils.findRequiredViewAsType(view, R.id.webview_ll, "field 'rootView'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        target.closeIv = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'closeIv'", ImageView.class);
        target.webviewTitleTv = Utils.findRequiredViewAsType(view, R.id.webview_title_tv, "field 'webviewTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WebviewActivity target = this.target;
        // Unbinding twice throws, since the first unbind sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling these fields drops the activity's references to the views, including the
        // WebView, before the base binding unbinds its own.
        target.rootView = null;
        target.webView = null;
        target.closeIv = null;
        target.webviewTitleTv = null;
        super.unbind();
    }
}
