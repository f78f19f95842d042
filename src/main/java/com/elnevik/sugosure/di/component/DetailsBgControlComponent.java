/*
 * Gives TrendsBGMainFragment bindings from DetailsBgControlModule and the root graph. A new plus
 * call yields a new instance with fresh scoped objects.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DetailsBgControlModule;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGMainFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DetailsBgControlModule.class
        }
)
public interface DetailsBgControlComponent {

    void inject(TrendsBGMainFragment trendsBGMainFragment);

}
