/*
 * Child graph made from TrendsModule for TrendsFragment. Its bindings stay hidden from the root
 * and from the other child graphs.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.TrendsModule;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                TrendsModule.class
        }
)
public interface TrendsComponent {

    void inject(TrendsFragment trendsFragment);

}
