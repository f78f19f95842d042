/*
 * Fills the @Inject fields of DiaryEntryFragment from four providers. injectMembers sets the
 * navigator and scheduler through BaseFragment_MembersInjector. It then assigns the view model and
 * RxBus directly to the fragment's package-visible fields. Each provider is asked once per call,
 * so whether instances are shared depends on the scopes behind the providers.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryEntryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryEntryFragment_MembersInjector implements MembersInjector<DiaryEntryFragment> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<DiaryEntryViewModel> diaryEntryViewModelProvider;

    private final Provider<RxBus> rxBusProvider;

    /**
     * Keeps providers, not instances; nothing is resolved until injectMembers runs.
     */
    public DiaryEntryFragment_MembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<DiaryEntryViewModel> diaryEntryViewModelProvider,
            Provider<RxBus> rxBusProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.diaryEntryViewModelProvider = diaryEntryViewModelProvider;
        this.rxBusProvider = rxBusProvider;
    }

    public static MembersInjector<DiaryEntryFragment> create(
            Provider<Navigator> navigatorProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<DiaryEntryViewModel> diaryEntryViewModelProvider,
            Provider<RxBus> rxBusProvider) {
        return new DiaryEntryFragment_MembersInjector(
                navigatorProvider,
                schedulerProvider,
                diaryEntryViewModelProvider,
                rxBusProvider);
    }

    /**
     * Sets the base class fields first, then this fragment's own.
     */
    @Override
    public void injectMembers(DiaryEntryFragment instance) {
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        injectDiaryEntryViewModel(instance, diaryEntryViewModelProvider.get());
        injectRxBus(instance, rxBusProvider.get());
    }

    public static void injectDiaryEntryViewModel(
            DiaryEntryFragment instance, DiaryEntryViewModel diaryEntryViewModel) {
        instance.diaryEntryViewModel = diaryEntryViewModel;
    }

    /**
     * Direct assignment needs the field to stay non-private and in this package.
     */
    public static void injectRxBus(DiaryEntryFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }
}
