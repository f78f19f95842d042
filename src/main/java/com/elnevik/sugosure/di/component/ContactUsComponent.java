/*
 * Child graph over ContactUsModule that serves two activities.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ContactUsModule;
import com.elnevik.sugosure.presentation.view.activity.AboutActivity;
import com.elnevik.sugosure.presentation.view.activity.ContactUsActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                ContactUsModule.class
        }
)
public interface ContactUsComponent {

    void inject(ContactUsActivity contactUsActivity);

    // AboutActivity shares this graph, so it gets the same ContactUsModule bindings, cached per
    // component instance.
    void inject(AboutActivity aboutActivity);

}
