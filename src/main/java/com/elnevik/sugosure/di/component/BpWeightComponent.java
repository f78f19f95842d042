/*
 * Child graph of the root component that adds LogBpWeightModule. It injects only
 * LogBpWeightDialogFragment, and its ActivityScope bindings are kept per instance.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LogBpWeightModule;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LogBpWeightModule.class
        }
)
public interface BpWeightComponent {

    void inject(LogBpWeightDialogFragment logBpWeightDialogFragment);

}
