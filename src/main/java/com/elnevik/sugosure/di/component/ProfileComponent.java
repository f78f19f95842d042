/*
 * Extends the root graph with ProfileModule so that ProfileActivity receives its injected fields
 * and methods.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ProfileModule;
import com.elnevik.sugosure.presentation.view.activity.ProfileActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                ProfileModule.class
        }
)
public interface ProfileComponent {

    void inject(ProfileActivity profileActivity);

}
