/*
 * Child graph for TrendsWeightMainFragment that combines DetailsWeightModule with the inherited
 * singletons. Its module bindings are invisible to the root and to sibling graphs.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DetailsWeightModule;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightMainFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DetailsWeightModule.class
        }
)
public interface DetailsWeightComponent {

    void inject(TrendsWeightMainFragment trendsWeightMainFragment);

}
