/*
 * Factory for the UserStore bound under the name "diskStore". get() fetches a UserDataManager from
 * its provider and passes it to ApplicationModule.provideUserDiskStore, which wraps it in a new
 * UserDiskStoreImpl.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserDiskStoreFactory
    implements Factory<UserStore> {
  private final ApplicationModule module;

  private final Provider<UserDataManager> userDataManagerProvider;

  public ApplicationModule_ProvideUserDiskStoreFactory(
      ApplicationModule module, Provider<UserDataManager> userDataManagerProvider) {
    this.module = module;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  @Override
  public UserStore get() {
    // The UserDataManager is resolved on every call. No binding for it appears in
    // ApplicationModule, so it must come from elsewhere in the graph.
    return provideUserDiskStore(module, userDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideUserDiskStoreFactory create(
      ApplicationModule module, Provider<UserDataManager> userDataManagerProvider) {
    return new ApplicationModule_ProvideUserDiskStoreFactory(module, userDataManagerProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns a null store.
   */
  public static UserStore provideUserDiskStore(
      ApplicationModule instance, UserDataManager userDataManager) {
    return Preconditions.checkNotNull(
        instance.provideUserDiskStore(userDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
