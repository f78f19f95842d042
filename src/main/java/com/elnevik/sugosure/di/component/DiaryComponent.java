/*
 * Child graph made from DiaryModule. DiaryFragment is injected from it, and scoped objects are
 * reused within one instance.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DiaryModule;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DiaryModule.class
        }
)
public interface DiaryComponent {

    void inject(DiaryFragment diaryFragment);

}
