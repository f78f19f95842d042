package com.elnevik.sugosure.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnevik.sugosure.presentation.Navigator;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.ViewModel;

import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Base for the tab and detail fragments, with the same hooks as BaseActivity. onCreateView
 * inflates getLayoutResource(), then runs onGetInputData, onBindView, onInject and onBindData in
 * that order, so arguments are read before injection and views are bound before data. The views
 * are unbound in onDestroyView. Subclasses register with EventBus themselves.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    Navigator navigator;
    @Inject
    BaseSchedulerProvider scheduler;

    private Unbinder unbinder;

    public Scheduler getUiScheduler() {
        return scheduler.ui();
    }

    protected Scheduler getIoScheduler() {
        return scheduler.io();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        onGetInputData();
        onBindView(view);
        onInject();
        onBindData(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, which late callbacks check for.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutResource();

    protected abstract ViewModel getViewModel();

    protected void onGetInputData() {
    }

    protected void onInject() {
    }

    protected void onBindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    protected void onBindData(View view) {
    }
}
