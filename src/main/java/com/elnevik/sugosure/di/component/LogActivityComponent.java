/*
 * Child graph created from a LogExerciseModule by the root's plus method. It injects
 * LogActivityDialogFragment with module and root bindings.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LogExerciseModule;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LogExerciseModule.class
        }
)
public interface LogActivityComponent {

    void inject(LogActivityDialogFragment logActivityDialogFragment);

}
