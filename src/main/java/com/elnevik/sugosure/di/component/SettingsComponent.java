/*
 * Child graph over SettingsModule that injects three activities.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.view.activity.LifestyleActivity;
import com.elnevik.sugosure.presentation.view.activity.MonitoringActivity;
import com.elnevik.sugosure.presentation.view.activity.SettingsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                SettingsModule.class
        }
)
public interface SettingsComponent {

    void inject(SettingsActivity settingsActivity);

    // The monitoring and lifestyle screens use the same module as the settings screen, so sharing
    // one component instance among them would share its scoped objects.
    void inject(MonitoringActivity monitoringActivity);

    void inject(LifestyleActivity lifestyleActivity);

}
