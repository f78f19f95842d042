/*
 * Binds ChannelViewModel to a new ChannelViewModelImpl that is built from the injected scheduler
 * provider and has no scope annotation.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChannelViewModel;
import com.elnevik.sugosure.viewmodel.impl.ChannelViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChannelModule {

  @Provides
  ChannelViewModel provideChannelViewModel(BaseSchedulerProvider provider) {
    return new ChannelViewModelImpl(provider);
  }
}
