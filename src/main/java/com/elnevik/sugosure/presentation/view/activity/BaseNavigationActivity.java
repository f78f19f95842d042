/*
 * Base for screens with a navigation drawer. It adds bindings for the drawer, the navigation view
 * and a version label on top of BaseActivity, and fills in the label once creation has finished.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.google.android.material.navigation.NavigationView;

public abstract  class BaseNavigationActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawer;
    @BindView(R.id.nav_view)
    protected NavigationView navigationView;
    @BindView(R.id.nav_version)
    protected TextView navigationVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationView.getHeaderView(0);
        navigationVersion.setText("v1.0.53-95");
    }
}
