/*
 * Supplies ChatViewModel objects by resolving a scheduler provider, an HTTP client and a user
 * manager, then passing them to ChatModule.provideChatViewModel. The constructor and create only
 * store the module and providers, so nothing is resolved until get() runs. Each get() asks all
 * three providers again and keeps no cached value, and because the module calls new, each get()
 * yields a separate ChatViewModelImpl.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChatViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatViewModelFactory implements Factory<ChatViewModel> {
  private final ChatModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatModule_ProvideChatViewModelFactory(
      ChatModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are resolved left to right, so scheduler, then HTTP client, then user manager.
    return provideChatViewModel(
        module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static ChatModule_ProvideChatViewModelFactory create(
      ChatModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatModule_ProvideChatViewModelFactory(
        module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static ChatViewModel provideChatViewModel(
      ChatModule instance,
      BaseSchedulerProvider schedulerProvider,
      HttpClient httpClient,
      UserManager manager) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChatViewModel(schedulerProvider, httpClient, manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
