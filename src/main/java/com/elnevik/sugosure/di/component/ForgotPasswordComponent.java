/*
 * Activity-scoped child graph over ForgotPasswordModule that injects ForgotPasswordDialogFragment.
 * The dialog can also receive anything the root graph binds.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ForgotPasswordModule;
import com.elnevik.sugosure.presentation.view.dialog.ForgotPasswordDialogFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                ForgotPasswordModule.class
        }
)
public interface ForgotPasswordComponent {

    void inject(ForgotPasswordDialogFragment forgotPasswordDialogFragment);

}
