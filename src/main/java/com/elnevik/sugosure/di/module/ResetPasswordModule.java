/*
 * Dagger module that keeps the dialog fragment passed to its constructor.
 * provideResetPasswordViewModel combines that fragment with the injected scheduler provider and
 * HTTP client to build ResetPasswordViewModelImpl.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;
import com.elnevik.sugosure.viewmodel.impl.ResetPasswordViewModelImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Built with the dialog fragment, which the view model reports validation errors to.
 */
@Module
public class ResetPasswordModule {
    private ResetPasswordDialogFragment resetPasswordDialogFragment;

    public ResetPasswordModule(ResetPasswordDialogFragment resetPasswordDialogFragment) {
        this.resetPasswordDialogFragment = resetPasswordDialogFragment;
    }

    /**
     * No scope annotation: each injection builds a new view model. All of them share the one
     * fragment stored in this module.
     */
    @Provides
    ResetPasswordViewModel provideResetPasswordViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient) {
        return new ResetPasswordViewModelImpl(schedulerProvider, httpClient, resetPasswordDialogFragment);
    }
}
