/*
 * Child graph over MaterialsModule that serves one activity and one fragment.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.MaterialsModule;
import com.elnevik.sugosure.presentation.view.activity.MaterialsActivity;
import com.elnevik.sugosure.presentation.view.fragment.materials.MaterialsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                MaterialsModule.class
        }
)
public interface MaterialsComponent {

    void inject(MaterialsActivity materialsActivity);

    // If the activity and the fragment are injected from the same instance, they share its
    // ActivityScope objects.
    void inject(MaterialsFragment materialsFragment);

}
