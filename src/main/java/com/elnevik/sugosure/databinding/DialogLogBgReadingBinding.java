/*
 * Declares the data-bound view holder for the dialog_log_bg_reading layout. It exposes nine child
 * views as final fields, among them a container, a manual entry field and a day spinner, and it
 * carries a LogBgReadingViewModel as its one bindable variable. Instances are produced only
 * through the static inflate and bind overloads. These delegate to ViewDataBinding with either the
 * default component or one the caller supplies. Storing the model and triggering a rebind are left
 * to the abstract setViewModel.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.BGProximaEditText;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;

public abstract class DialogLogBgReadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgContainer;

  @NonNull
  public final BGProximaEditText bgManualEntryEt;

  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final AppCompatSpinner diaryDaySpinner;

  @NonNull
  public final ProximaNovaRegularTextView diaryTimeTv;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final Button logBgSaveBtn;

  @NonNull
  public final ImageView logBgSyncBtn;

  @NonNull
  public final Button sendEmail;

  /**
   * Read back by getViewModel; only a concrete subclass's setViewModel is expected to assign it.
   */
  @Bindable
  protected LogBgReadingViewModel mViewModel;

  /**
   * The views come in already located and cast; _localFieldCount tells ViewDataBinding how many
   * observables this binding may track.
   */
  protected DialogLogBgReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgContainer, BGProximaEditText bgManualEntryEt, ImageView dialogLogDiaryCloseIv,
      AppCompatSpinner diaryDaySpinner, ProximaNovaRegularTextView diaryTimeTv, ImageView ivDiary,
      Button logBgSaveBtn, ImageView logBgSyncBtn, Button sendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.bgManualEntryEt = bgManualEntryEt;
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.diaryDaySpinner = diaryDaySpinner;
    this.diaryTimeTv = diaryTimeTv;
    this.ivDiary = ivDiary;
    this.logBgSaveBtn = logBgSaveBtn;
    this.logBgSyncBtn = logBgSyncBtn;
    this.sendEmail = sendEmail;
  }

  /**
   * Abstract, so the concrete binding decides how a new model marks the views for rebinding.
   */
  public abstract void setViewModel(@Nullable LogBgReadingViewModel viewModel);

  @Nullable
    public LogBgReadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLogBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the global default component, so this overload behaves like the deprecated one
    // given DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so with a non-null root and true the inflated
    // tree is attached by the library.
    return ViewDataBinding.<DialogLogBgReadingBinding>inflateInternal(inflater, R.layout.dialog_log_bg_reading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogBgReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogBgReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching; the caller must add the root to a
    // container itself.
    return ViewDataBinding.<DialogLogBgReadingBinding>inflateInternal(inflater, R.layout.dialog_log_bg_reading, null, false, component);
  }

  /**
   * Binds an already-inflated tree using the default component, with no non-null guarantee
   * declared.
   */
  public static DialogLogBgReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogBgReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_log_bg_reading, the
    // layout id passed to the lookup.
    return (DialogLogBgReadingBinding)bind(component, view, R.layout.dialog_log_bg_reading);
  }
}
