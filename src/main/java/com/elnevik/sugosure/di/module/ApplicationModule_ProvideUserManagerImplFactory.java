/*
 * Factory for UserManager. get() resolves the disk-backed and memory-backed UserStore providers
 * and passes them to ApplicationModule.provideUserManagerImpl, which builds a UserManagerImpl with
 * the disk store first.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.manager.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserManagerImplFactory
    implements Factory<UserManager> {
  private final ApplicationModule module;

  /**
   * Both store fields share the type Provider<UserStore>. Only the field a provider is assigned to
   * tells the two stores apart inside this class.
   */
  private final Provider<UserStore> userDiskStoreProvider;

  private final Provider<UserStore> userMemStoreProvider;

  public ApplicationModule_ProvideUserManagerImplFactory(
      ApplicationModule module,
      Provider<UserStore> userDiskStoreProvider,
      Provider<UserStore> userMemStoreProvider) {
    this.module = module;
    this.userDiskStoreProvider = userDiskStoreProvider;
    this.userMemStoreProvider = userMemStoreProvider;
  }

  @Override
  public UserManager get() {
    // The disk store is resolved before the memory store, in argument order, and both are resolved
    // again on each call.
    return provideUserManagerImpl(
        module, userDiskStoreProvider.get(), userMemStoreProvider.get());
  }

  public static ApplicationModule_ProvideUserManagerImplFactory create(
      ApplicationModule module,
      Provider<UserStore> userDiskStoreProvider,
      Provider<UserStore> userMemStoreProvider) {
    return new ApplicationModule_ProvideUserManagerImplFactory(
        module, userDiskStoreProvider, userMemStoreProvider);
  }

  /**
   * Passing the stores in the wrong order compiles fine because the types match, yet it would swap
   * their roles inside UserManagerImpl.
   */
  public static UserManager provideUserManagerImpl(
      ApplicationModule instance, UserStore userDiskStore, UserStore userMemStore) {
    return Preconditions.checkNotNull(
        instance.provideUserManagerImpl(userDiskStore, userMemStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
