/*
 * Child graph created from a MedicationsModule to inject MedicationsActivity. Its ActivityScope
 * objects are cached for that component instance.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.MedicationsModule;
import com.elnevik.sugosure.presentation.view.activity.MedicationsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                MedicationsModule.class
        }
)
public interface MedicationsComponent {

    void inject(MedicationsActivity medicationsActivity);


}
