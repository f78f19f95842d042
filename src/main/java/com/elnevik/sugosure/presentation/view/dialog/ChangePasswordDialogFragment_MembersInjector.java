/*
 * Fills the changePasswordViewModel field of a ChangePasswordDialogFragment for Dagger.
 * injectMembers takes one value from the stored provider and passes it to the static setter, which
 * assigns the fragment's field directly, so that field cannot be private.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialogFragment_MembersInjector implements MembersInjector<ChangePasswordDialogFragment> {
  private final Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  public ChangePasswordDialogFragment_MembersInjector(
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    this.changePasswordViewModelProvider = changePasswordViewModelProvider;
  }

  public static MembersInjector<ChangePasswordDialogFragment> create(
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    return new ChangePasswordDialogFragment_MembersInjector(changePasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialogFragment instance) {
    // The provider is asked again on each injection, so what it returns per call decides whether
    // fragments share a view model.
    injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
  }

  public static void injectChangePasswordViewModel(ChangePasswordDialogFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    instance.changePasswordViewModel = changePasswordViewModel;
  }
}
