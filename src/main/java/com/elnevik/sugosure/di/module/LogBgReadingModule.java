/*
 * Builds LogBgReadingViewModel instances that also need an Android Context and a DialogFragment.
 * These two are fixed when the module is constructed, unlike the scheduler, client and user
 * manager, which Dagger supplies per call. Because the module has no no-argument constructor,
 * Dagger cannot create it, so an instance must be supplied when the component is built.
 */
package com.elnevik.sugosure.di.module;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;
import com.elnevik.sugosure.viewmodel.impl.LogBgReadingViewModelImpl;

import dagger.Provides;

@dagger.Module
public class LogBgReadingModule {

    /**
     * Set only by the constructor, and passed unchanged to every view model this module builds.
     */
    DialogFragment dialogFragment;
    Context context;

    public LogBgReadingModule(Context context, DialogFragment dialogFragment) {
        this.context = context;
        this.dialogFragment = dialogFragment;
    }

    @Provides
    LogBgReadingViewModel provideLogBgReadingViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        // Argument order matters to LogBgReadingViewModelImpl: scheduler, client, context, user
        // manager, then the dialog fragment. Each call still makes a new view model, but all of
        // them share the same context and fragment references.
        return new LogBgReadingViewModelImpl(schedulerProvider, httpClient, context, userManager, dialogFragment);
    }

}
