/*
 * Child graph that injects DiaryMealsFragment from DiaryMealsModule and the root bindings. It is
 * created through the matching plus method on ApplicationComponent.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DiaryMealsModule;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryMealsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DiaryMealsModule.class
        }
)
public interface DiaryMealsComponent {

    void inject(DiaryMealsFragment diaryMealsFragment);

}
