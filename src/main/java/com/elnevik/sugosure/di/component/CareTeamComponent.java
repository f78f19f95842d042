/*
 * Activity-scoped child graph that combines CareTeamModule with the root bindings to fill the
 * @Inject members of CareTeamActivity.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.CareTeamModule;
import com.elnevik.sugosure.presentation.view.activity.CareTeamActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                CareTeamModule.class
        }
)
public interface CareTeamComponent {

    void inject(CareTeamActivity careTeamActivity);

}
