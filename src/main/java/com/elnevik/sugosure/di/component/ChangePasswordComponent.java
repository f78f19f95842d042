/*
 * Built by ApplicationComponent.plus from a ChangePasswordModule. This child graph injects
 * ChangePasswordDialogFragment using that module and every root binding.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ChangePasswordModule;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                ChangePasswordModule.class
        }
)
public interface ChangePasswordComponent {

    void inject(ChangePasswordDialogFragment changePasswordDialogFragment);

}
