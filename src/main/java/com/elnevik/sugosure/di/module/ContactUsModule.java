/*
 * Binds ContactUsViewModel to a new ContactUsViewModelImpl built from the scheduler provider and
 * HTTP client alone, without needing a user manager.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ContactUsViewModel;
import com.elnevik.sugosure.viewmodel.impl.ContactUsViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactUsModule {
  @Provides
  ContactUsViewModel provideContactUsViewModel(
      BaseSchedulerProvider provider, HttpClient httpClient) {
    return new ContactUsViewModelImpl(provider, httpClient);
  }
}
