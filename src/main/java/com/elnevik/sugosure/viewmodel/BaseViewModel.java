package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/** Base class for view models, holding the schedulers, subscriptions and shared subjects. */
public abstract class BaseViewModel {

    private static final String TAG = "BaseViewModel";

    private final BaseSchedulerProvider scheduler;
    /**
     * Null until onCreateView or onAttachView runs.
     */
    protected CompositeDisposable subscriptions;
    /**
     * PublishSubject: subscribers receive only events emitted after they subscribe.
     */
    protected PublishSubject<Boolean> logout = PublishSubject.create();
    protected PublishSubject<Boolean> logoutLoading = PublishSubject.create();
    private PublishSubject<String> showToastMessage = PublishSubject.create();

    public BaseViewModel(BaseSchedulerProvider scheduler) {
        this.scheduler = scheduler;
    }

    protected BaseSchedulerProvider getScheduler() {
        return scheduler;
    }

    /**
     * Attaches the class with the activity lifecycle and creates a Disposables placeholder for handling RxJava subscriptions.
     */
    public void onAttachView() {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // needed after onDetachView.
        if (subscriptions == null || subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
    }

    public void onDetachView() {
        if (subscriptions != null) {
            // Cancels every subscription added since attach; the container cannot be reused
            // afterwards.
            subscriptions.dispose();
        }
    }

    /*
     * Called by the view when the view is first created
     */
    public void onCreateView() {
        // Replaces the container without disposing the previous one.
        subscriptions = new CompositeDisposable();
    }

    /*
     * Loading logout Get method
     */
    public PublishSubject<Boolean> getLogoutLoading() {
        return logoutLoading;
    }

    /*
     * Logout Get method
     */
    public Observable<Boolean> getLogout() {
        return logout;
    }

    public PublishSubject<String> getShowToastMessage() {
        return showToastMessage;
    }

    /*
     * applySchedulers
     *
     * Subscribes on the io scheduler and observes on the ui scheduler.
     */
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // Upstream work runs on the io scheduler; results and errors arrive on the ui scheduler.
        return observable ->
                observable
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui());
    }
}
