/*
 * Fills the injected view model field of ResetPasswordDialogFragment. Each injectMembers call asks
 * the provider for a ResetPasswordViewModel and writes it into the package-private field. The
 * static injectResetPasswordViewModel lets a caller set that field with an instance it already
 * has. Whether each call gets a new view model depends on the provider's scope.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordDialogFragment_MembersInjector implements MembersInjector<ResetPasswordDialogFragment> {
  private final Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  public ResetPasswordDialogFragment_MembersInjector(
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider) {
    this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
  }

  public static MembersInjector<ResetPasswordDialogFragment> create(
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider) {
    return new ResetPasswordDialogFragment_MembersInjector(resetPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ResetPasswordDialogFragment instance) {
    // The provider is asked anew on every injection; nothing is cached here.
    injectResetPasswordViewModel(instance, resetPasswordViewModelProvider.get());
  }

  public static void injectResetPasswordViewModel(ResetPasswordDialogFragment instance,
      ResetPasswordViewModel resetPasswordViewModel) {
    instance.resetPasswordViewModel = resetPasswordViewModel;
  }
}
