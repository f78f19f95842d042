/*
 * Child graph for HomeFragment, built from two modules at once.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.HomeModule;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeFragment;

import dagger.Subcomponent;

/**
 * SettingsModule is listed here as well as in SettingsComponent, so each of the two graphs gets
 * its own copies of any scoped settings objects.
 */
@ActivityScope
@Subcomponent(
        modules = {
                HomeModule.class,
                SettingsModule.class
        }
)
public interface HomeComponent {

    void inject(HomeFragment homeFragment);

}
