package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ResetPasswordModule;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;

import dagger.Subcomponent;

/**
 * Graph for the reset password dialog in the view.dialog package.
 */
@ActivityScope
@Subcomponent(
        modules = {
                ResetPasswordModule.class
        }
)
public interface ResetPasswordComponent {

    void inject(ResetPasswordDialogFragment resetPasswordDialogFragment);

}
