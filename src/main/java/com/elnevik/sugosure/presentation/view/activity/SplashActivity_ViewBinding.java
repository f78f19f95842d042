/*
 * Binds SplashActivity's root layout by id when constructed and releases it on unbind; the parent
 * binding handles the views of BaseActivity.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class SplashActivity_ViewBinding
        extends BaseActivity_ViewBinding {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity layout can
        // be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if splash_root_rl is missing or is not a RelativeLayout.
        target.rootView = Utils.findRequiredViewAsType(view, R.id.splash_root_rl, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rootView = null;
        super.unbind();
    }
}
