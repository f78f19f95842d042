/*
 * Fills the forgotPasswordViewModel field of a ForgotPasswordDialogFragment for Dagger.
 * injectMembers takes one value from the stored provider and passes it to the static setter, which
 * assigns the fragment's package-visible field directly.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialogFragment_MembersInjector implements MembersInjector<ForgotPasswordDialogFragment> {
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordDialogFragment_MembersInjector(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordDialogFragment> create(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    return new ForgotPasswordDialogFragment_MembersInjector(forgotPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialogFragment instance) {
    // The provider is queried once per injectMembers call; nothing is cached in this class.
    injectForgotPasswordViewModel(instance, forgotPasswordViewModelProvider.get());
  }

  public static void injectForgotPasswordViewModel(ForgotPasswordDialogFragment instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
