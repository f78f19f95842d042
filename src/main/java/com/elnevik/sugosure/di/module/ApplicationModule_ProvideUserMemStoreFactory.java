/*
 * Factory for the UserStore bound under the name "memStore". Each get() calls
 * ApplicationModule.provideUserMemStore, which constructs a new UserMemStoreImpl, and checks the
 * result for null.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.manager.UserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserMemStoreFactory
    implements Factory<UserStore> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserMemStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserStore get() {
    // Nothing is stored here, so each call constructs another UserMemStoreImpl.
    return provideUserMemStore(module);
  }

  public static ApplicationModule_ProvideUserMemStoreFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserMemStoreFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static UserStore provideUserMemStore(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserMemStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
