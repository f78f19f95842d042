/*
 * Binds ChangePasswordViewModel to a ChangePasswordViewModelImpl that receives the scheduler
 * provider, HTTP client and user manager from the graph. It also receives the dialog fragment
 * given to this module's constructor. A module instance is therefore tied to one fragment, and
 * every view model it provides gets that same fragment.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;
import com.elnevik.sugosure.viewmodel.impl.ChangePasswordViewModelImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {
    /**
     * Set only in the constructor. If null is passed, null is handed on to each view model.
     */
    private ChangePasswordDialogFragment changePasswordDialogFragment;

    public ChangePasswordModule(ChangePasswordDialogFragment changePasswordDialogFragment) {
        this.changePasswordDialogFragment = changePasswordDialogFragment;
    }

    /**
     * Unscoped, so each injection constructs a new view model around the stored fragment.
     */
    @Provides
    ChangePasswordViewModel provideChangePasswordViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManagerImpl) {
        return new ChangePasswordViewModelImpl(schedulerProvider, httpClient, userManagerImpl, changePasswordDialogFragment);
    }
}
