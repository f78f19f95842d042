/*
 * Child graph over LogDiaryModule whose only method is members injection of
 * LogDiaryDialogFragment, with the root singletons inherited.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LogDiaryModule;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LogDiaryModule.class
        }
)
public interface LogDiaryComponent {

    void inject(LogDiaryDialogFragment logDiaryDialogFragment);

}
