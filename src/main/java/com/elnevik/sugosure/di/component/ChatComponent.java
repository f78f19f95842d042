/*
 * Child graph made from a ChatModule. MessagesActivity is its single injection target, and it
 * shares the root singletons.
 */
package com.elnevik.sugosure.di.component;

import com.elnevik.sugosure.di.module.ChatModule;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(
        modules = {
                ChatModule.class
        }
)
public interface ChatComponent {

    void inject(MessagesActivity messagesActivity);

}
