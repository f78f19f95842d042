/*
 * Wraps the main activity layout, whose root view is itself a DrawerLayout, so the root and
 * drawerLayout refer to the same view.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.elnevik.sugosure.R;

public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    private final DrawerLayout rootView;

    private ActivityMainBinding(final DrawerLayout rootView, final DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params without adding
        // the view; it is added below only when asked.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to DrawerLayout, so a layout with any other root type fails here.
        final DrawerLayout drawerLayout = (DrawerLayout) rootView;
        return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout);
    }
}
