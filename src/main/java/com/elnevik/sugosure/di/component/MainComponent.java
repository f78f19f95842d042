/*
 * Activity-scoped child graph for MainActivity, created through ApplicationComponent.plus with a
 * MainModule instance.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.MainModule;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                MainModule.class
        }
)
public interface MainComponent {

    void inject(MainActivity mainActivity);

}
