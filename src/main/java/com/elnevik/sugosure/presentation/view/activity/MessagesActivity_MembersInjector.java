/*
 * Sets the injected fields of a MessagesActivity through Dagger's MembersInjector. The constructor
 * stores seven providers. injectMembers takes one value from each provider and two from
 * sugoSurePrefProvider. It sets the navigator, scheduler and base SugoSurePref through
 * BaseActivity_MembersInjector, then the activity's own view model, preferences, user manager,
 * HTTP client and analytics tracker. The static inject methods write single fields directly.
 */
package com.elnevik.sugosure.presentation.view.activity;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChatViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<SugoSurePref> sugoSurePrefProvider;

  private final Provider<ChatViewModel> chatViewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the HttpClient given to the activity; MedicationsActivity's injector has no such
   * provider.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MessagesActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ChatViewModel> chatViewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.sugoSurePrefProvider = sugoSurePrefProvider;
    this.chatViewModelProvider = chatViewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Takes the same argument order as the constructor; the providers are only kept, and nothing is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<MessagesActivity> create(Provider<Navigator> navigatorProvider,
      Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider,
      Provider<ChatViewModel> chatViewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MessagesActivity_MembersInjector(navigatorProvider, schedulerProvider, sugoSurePrefProvider, chatViewModelProvider, userManagerProvider, httpClientProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // Base fields are set first. The order would matter only if a later setter read an earlier
    // field, and these plain assignments read none.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectScheduler(instance, schedulerProvider.get());
    // The base SugoSurePref and the activity's own sugoSurePref each get a separate get() call, so
    // they are the same object only when the provider returns a shared instance.
    BaseActivity_MembersInjector.injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectChatViewModel(instance, chatViewModelProvider.get());
    injectSugoSurePref(instance, sugoSurePrefProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectHttpClient(instance, httpClientProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field as given, so a caller can set a ChatViewModel without a provider.
   */
  public static void injectChatViewModel(MessagesActivity instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }

  public static void injectSugoSurePref(MessagesActivity instance, SugoSurePref sugoSurePref) {
    instance.sugoSurePref = sugoSurePref;
  }

  public static void injectUserManager(MessagesActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectHttpClient(MessagesActivity instance, HttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectAnalyticsTracker(MessagesActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
