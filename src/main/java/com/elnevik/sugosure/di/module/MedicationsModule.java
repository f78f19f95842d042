/*
 * Dagger module that binds MedicationsViewModel to MedicationsViewModelImpl, built from the
 * scheduler provider, HTTP client and user manager that the graph supplies.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;
import com.elnevik.sugosure.viewmodel.impl.MedicationsViewModelImpl;

import dagger.Provides;

@dagger.Module
public class MedicationsModule {

    /**
     * It is unscoped, so every call constructs a new implementation object.
     */
    @Provides
    MedicationsViewModel provideMedicationsViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new MedicationsViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
