/*
 * Turns DiaryMealsModule's provider method into a Factory for DiaryMealViewModel. Construction,
 * directly or through create(), just stores the module and three providers. Calling get() draws a
 * scheduler, an HTTP client and a user manager from them and passes all three through the static
 * provideDiaryMealViewModel. That method invokes the module and guards against a null return.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryMealViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiaryMealsModule_ProvideDiaryMealViewModelFactory
    implements Factory<DiaryMealViewModel> {
  private final DiaryMealsModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public DiaryMealsModule_ProvideDiaryMealViewModelFactory(
      DiaryMealsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DiaryMealViewModel get() {
    // Provider values are obtained lazily, here and not at construction. A provider that cannot
    // yet supply its value fails only when a view model is requested.
    return provideDiaryMealViewModel(module, baseSchedulerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static DiaryMealsModule_ProvideDiaryMealViewModelFactory create(
      DiaryMealsModule module,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new DiaryMealsModule_ProvideDiaryMealViewModelFactory(module, baseSchedulerProvider, httpClientProvider, userManagerProvider);
  }

  public static DiaryMealViewModel provideDiaryMealViewModel(
      DiaryMealsModule instance,
      BaseSchedulerProvider baseSchedulerProvider,
      HttpClient httpClient,
      UserManager userManager) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    // Otherwise it returns the module's fresh DiaryMealViewModelImpl unchanged.
    return Preconditions.checkNotNull(instance.provideDiaryMealViewModel(baseSchedulerProvider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
