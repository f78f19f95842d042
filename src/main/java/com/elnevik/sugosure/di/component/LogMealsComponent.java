/*
 * Pairs LogMealsModule with the root bindings in an activity-scoped child graph to inject
 * LogMealDialogFragment.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LogMealsModule;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LogMealsModule.class
        }
)
public interface LogMealsComponent {

    void inject(LogMealDialogFragment logMealDialogFragment);

}
