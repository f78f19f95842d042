/*
 * Supplies LogExerciseViewModel instances to Dagger. The module and three Providers are stored at
 * construction. Each get() resolves the scheduler provider, HTTP client and user manager, then
 * calls the static helper, which invokes LogExerciseModule.provideLogExerciseViewModel and rejects
 * null. That method constructs a new LogExerciseViewModelImpl each time and this class caches
 * nothing, so repeated get() calls return distinct objects.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogExerciseModule_ProvideLogExerciseViewModelFactory implements Factory<LogExerciseViewModel> {
  private final LogExerciseModule module;

  private final Provider<BaseSchedulerProvider> providerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public LogExerciseModule_ProvideLogExerciseViewModelFactory(LogExerciseModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.httpClientProvider = httpClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LogExerciseViewModel get() {
    // Resolution follows argument order, so an exception from an earlier Provider stops the later
    // ones from being asked.
    return provideLogExerciseViewModel(module, providerProvider.get(), httpClientProvider.get(), userManagerProvider.get());
  }

  public static LogExerciseModule_ProvideLogExerciseViewModelFactory create(LogExerciseModule module,
      Provider<BaseSchedulerProvider> providerProvider, Provider<HttpClient> httpClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new LogExerciseModule_ProvideLogExerciseViewModelFactory(module, providerProvider, httpClientProvider, userManagerProvider);
  }

  /**
   * Callers that already hold the dependencies can use this without Provider wrappers. It sits in
   * the module's package, which lets it reach the package-private provider method.
   */
  public static LogExerciseViewModel provideLogExerciseViewModel(LogExerciseModule instance,
      BaseSchedulerProvider provider, HttpClient httpClient, UserManager userManager) {
    return Preconditions.checkNotNull(instance.provideLogExerciseViewModel(provider, httpClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
