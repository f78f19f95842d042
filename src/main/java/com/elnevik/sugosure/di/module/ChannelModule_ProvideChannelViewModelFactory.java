/*
 * Produces ChannelViewModel objects by resolving a BaseSchedulerProvider and passing it to
 * ChannelModule.provideChannelViewModel. The constructor and create only keep references, and
 * resolution waits until get(). Because ChannelModule constructs a new ChannelViewModelImpl each
 * time, every get() call returns a distinct object.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChannelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModule_ProvideChannelViewModelFactory
    implements Factory<ChannelViewModel> {
  private final ChannelModule module;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public ChannelModule_ProvideChannelViewModelFactory(
      ChannelModule module, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.module = module;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public ChannelViewModel get() {
    return provideChannelViewModel(module, baseSchedulerProvider.get());
  }

  public static ChannelModule_ProvideChannelViewModelFactory create(
      ChannelModule module, Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new ChannelModule_ProvideChannelViewModelFactory(module, baseSchedulerProvider);
  }

  public static ChannelViewModel provideChannelViewModel(
      ChannelModule instance, BaseSchedulerProvider baseSchedulerProvider) {
    // If the module returns null, this fails here with a NullPointerException carrying the
    // message, rather than passing null on to the caller.
    return Preconditions.checkNotNull(
        instance.provideChannelViewModel(baseSchedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
