/*
 * Binds ChatViewModel to a ChatViewModelImpl that takes the scheduler provider, HTTP client and
 * user manager in that order. The method has no scope annotation and uses new, so each request
 * builds another instance.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChatViewModel;
import com.elnevik.sugosure.viewmodel.impl.ChatViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {
  @Provides
  ChatViewModel provideChatViewModel(
      BaseSchedulerProvider provider, HttpClient httpClient, UserManager manager) {
    return new ChatViewModelImpl(provider, httpClient, manager);
  }
}
