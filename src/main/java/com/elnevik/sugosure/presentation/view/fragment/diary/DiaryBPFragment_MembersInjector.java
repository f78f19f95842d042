/*
 * Fills the @Inject fields of DiaryBPFragment from five providers. injectMembers first sets the
 * navigator and scheduler through BaseFragment_MembersInjector. It then assigns the view model,
 * user manager and preferences straight into the fragment's package-visible fields. Each provider
 * is asked once per injectMembers call, so whether fragments share instances depends on the scopes
 * behind the providers.
 */
package com.elnevik.sugosure.presentation.view.fragment.diary;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment_MembersInjector;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.DiaryBpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryBPFragment_MembersInjector implements MembersInjector<DiaryBPFragment> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<DiaryBpViewModel> diaryBPViewModelProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SugoSurePref> mSugoSurePrefProvider;

    /**
     * Stores providers, not instances, so nothing is resolved until injectMembers runs.
     */
    public DiaryBPFragment_MembersInjector(
            Provider<Navigator> navigatorProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<DiaryBpViewModel> diaryBPViewModelProvider,
            Provider<UserManager> userManagerProvider,
            Provider<SugoSurePref> mSugoSurePrefProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.diaryBPViewModelProvider = diaryBPViewModelProvider;
        this.userManagerProvider = userManagerProvider;
        this.mSugoSurePrefProvider = mSugoSurePrefProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and only wraps them.
     */
    public static MembersInjector<DiaryBPFragment> create(
            Provider<Navigator> navigatorProvider,
            Provider<BaseSchedulerProvider> schedulerProvider,
            Provider<DiaryBpViewModel> diaryBPViewModelProvider,
            Provider<UserManager> userManagerProvider,
            Provider<SugoSurePref> mSugoSurePrefProvider) {
        return new DiaryBPFragment_MembersInjector(
                navigatorProvider,
                schedulerProvider,
                diaryBPViewModelProvider,
                userManagerProvider,
                mSugoSurePrefProvider);
    }

    @Override
    public void injectMembers(DiaryBPFragment instance) {
        // Sets the base class fields first, then this fragment's own.
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        injectDiaryBPViewModel(instance, diaryBPViewModelProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectMSugoSurePref(instance, mSugoSurePrefProvider.get());
    }

    public static void injectDiaryBPViewModel(
            DiaryBPFragment instance, DiaryBpViewModel diaryBPViewModel) {
        // Direct assignment works only while the field stays non-private and this class stays in
        // the fragment's package.
        instance.diaryBPViewModel = diaryBPViewModel;
    }

    public static void injectUserManager(DiaryBPFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectMSugoSurePref(DiaryBPFragment instance, SugoSurePref mSugoSurePref) {
        instance.mSugoSurePref = mSugoSurePref;
    }
}
