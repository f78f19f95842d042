/*
 * Dagger module that binds MaterialsViewModel to MaterialsViewModelImpl, built from the scheduler
 * provider, HTTP client and user manager supplied by the graph.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;
import com.elnevik.sugosure.viewmodel.impl.MaterialsViewModelImpl;

import dagger.Provides;

@dagger.Module
public class MaterialsModule {

    /**
     * It is unscoped, so each request yields a separate instance.
     */
    @Provides
    MaterialsViewModel provideMaterialsViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        return new MaterialsViewModelImpl(schedulerProvider, httpClient, userManager);
    }
}
