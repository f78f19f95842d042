/*
 * Dagger module that holds an Overview supplied at construction and passes it, together with the
 * injected scheduler provider, HTTP client and user manager, into each TrendsOverviewViewModelImpl
 * it builds.
 */
package com.elnevik.sugosure.di.module;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Overview;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.TrendsOverviewViewModel;
import com.elnevik.sugosure.viewmodel.impl.TrendsOverviewViewModelImpl;

import dagger.Provides;

@dagger.Module
public class TrendsOverviewModule {

    /**
     * This value comes from whoever constructs the module, not from the graph, so an instance must
     * be built explicitly before this view model can be provided.
     */
    private Overview overview;

    public TrendsOverviewModule(Overview overview) {
        this.overview = overview;
    }

    @Provides
    TrendsOverviewViewModel provideTrendsOverviewViewModel(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        // The same overview reference goes into every view model this module creates.
        return new TrendsOverviewViewModelImpl(schedulerProvider, overview, httpClient, userManager);
    }
}
