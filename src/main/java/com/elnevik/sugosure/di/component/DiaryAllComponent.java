/*
 * Activity-scoped child graph created from DiaryAllModule. Its one members-injection method fills
 * the @Inject fields of DiaryAllFragment.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DiaryAllModule;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryAllFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DiaryAllModule.class
        }
)
public interface DiaryAllComponent {

    void inject(DiaryAllFragment diaryAllFragment);

}
