/*
 * Wraps DiaryBpModule in a child graph of ApplicationComponent so that DiaryBPFragment can receive
 * its injected members.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DiaryBpModule;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryBPFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DiaryBpModule.class
        }
)
public interface DiaryBpComponent {

    void inject(DiaryBPFragment diaryBPFragment);

}
