/*
 * Child graph built from a LoginModule that fills the @Inject members of LoginActivity from module
 * and root bindings.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.LoginModule;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                LoginModule.class
        }
)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

}
