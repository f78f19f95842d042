/*
 * Builds on the root graph with DiaryEntryModule to inject DiaryEntryFragment. Each instance keeps
 * its own copies of the ActivityScope bindings.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.DiaryEntryModule;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryEntryFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                DiaryEntryModule.class
        }
)
public interface DiaryEntryComponent {

    void inject(DiaryEntryFragment diaryEntryFragment);

}
