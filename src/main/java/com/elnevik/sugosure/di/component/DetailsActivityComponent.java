/*
 * Child graph built from DetailsActivityModule to inject TrendsActivityMainFragment. Its
 * ActivityScope bindings are cached for as long as one instance of the graph is kept.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DetailsActivityModule;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityMainFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DetailsActivityModule.class
        }
)
public interface DetailsActivityComponent {

    void inject(TrendsActivityMainFragment trendsActivityMainFragment);

}
