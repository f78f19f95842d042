/*
 * Injects the dialog-package LogBgReadingDialogFragment, not the log-package class of the same
 * name that ApplicationComponent injects directly.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LogBgReadingModule;
import com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LogBgReadingModule.class
        }
)
public interface LogBgReadingComponent {

    void inject(LogBgReadingDialogFragment logBgReadingDialogFragment);

}
