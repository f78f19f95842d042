/*
 * ButterKnife binding for BaseNavigationActivity, layered on the base binding. The super
 * constructor binds the toolbar first, then the drawer views are looked up. unbind clears this
 * class's fields before delegating to the base.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.google.android.material.navigation.NavigationView;

public class BaseNavigationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseNavigationActivity target;

  public BaseNavigationActivity_ViewBinding(BaseNavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseNavigationActivity_ViewBinding(BaseNavigationActivity target, View source) {
    super(target, source);

    this.target = target;

    // These are required lookups, so they throw if a view is missing from the layout, unlike the
    // optional toolbar.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationVersion = Utils.findRequiredViewAsType(source, R.id.nav_version, "field 'navigationVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before the base unbind runs again.
    this.target = null;

    target.navigationView = null;
    target.drawer = null;
    target.navigationVersion = null;

    // The base unbind clears the toolbar and the base class's own target reference.
    super.unbind();
  }
}
