/*
 * Fills a MaterialsFragment's injected fields from five providers. The navigator and scheduler
 * belong to BaseFragment, so they are set through that class's injector, and the view model,
 * preference store and analytics tracker are assigned directly. Each call to injectMembers asks
 * every provider once for a value.
 */
package com.elnevik.sugosure.presentation.view.fragment.materials;

import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.MaterialsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and applies them in a fixed order.
 */
public final class MaterialsFragment_MembersInjector implements MembersInjector<MaterialsFragment> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<BaseSchedulerProvider> schedulerProvider;
    private final Provider<SugoSurePref> sugoSurePrefProvider;
    private final Provider<MaterialsViewModel> materialsViewModelProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;


    /**
     * Only stores the providers; no value is fetched until injectMembers runs.
     */
    public MaterialsFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider, Provider<MaterialsViewModel> materialsViewModelProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.sugoSurePrefProvider = sugoSurePrefProvider;
        this.materialsViewModelProvider = materialsViewModelProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<MaterialsFragment> create(Provider<Navigator> navigatorProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<SugoSurePref> sugoSurePrefProvider, Provider<MaterialsViewModel> materialsViewModelProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new MaterialsFragment_MembersInjector(navigatorProvider,
                schedulerProvider, sugoSurePrefProvider, materialsViewModelProvider, analyticsTrackerProvider);
    }

    /**
     * Base-class fields are set first, then the fragment's own three; each provider's get is
     * called exactly once per call.
     */
    @Override
    public void injectMembers(MaterialsFragment instance) {
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        injectSugoSurePref(instance, sugoSurePrefProvider.get());
        injectMaterialsViewModel(instance, materialsViewModelProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }

    /**
     * These static setters write the package-private fields directly, which works because they
     * share the fragment's package.
     */
    public static void injectSugoSurePref(MaterialsFragment instance, SugoSurePref sugoSurePref) {
        instance.sugoSurePref = sugoSurePref;
    }

    public static void injectMaterialsViewModel(MaterialsFragment instance, MaterialsViewModel materialsViewModel) {
        instance.materialsViewModel = materialsViewModel;
    }

    public static void injectAnalyticsTracker(MaterialsFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
