/*
 * Declares the binding for the blood-pressure and weight logging dialog. It exposes the dialog's
 * views as final fields and holds the LogBpWeightViewModel as the bindable variable; a subclass
 * supplies setViewModel and the value pushing. The static inflate and bind methods create or
 * attach the binding for the dialog_log_bp_weight layout, with overloads that use the default
 * binding component.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;

public abstract class DialogLogBpWeightBinding extends ViewDataBinding {
  /**
   * The time label, filled from the view model's time value by the binding.
   */
  @NonNull
  public final ProximaNovaRegularTextView bpWeightTimeTv;

  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final AppCompatSpinner diaryDaySpinner;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final ProximaNovaRegularTextView logDiastolicTv;

  @NonNull
  public final ProximaNovaRegularTextView logSystolicTv;

  @NonNull
  public final ProximaNovaRegularTextView logWeightTv;

  @NonNull
  public final Button saveBtn;

  /**
   * The current view model. It is null until setViewModel is called and may be set back to null.
   */
  @Bindable
  protected LogBpWeightViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already resolved from the layout.
   */
  protected DialogLogBpWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView bpWeightTimeTv, ImageView dialogLogDiaryCloseIv,
      AppCompatSpinner diaryDaySpinner, ImageView ivDiary, ProximaNovaRegularTextView logDiastolicTv,
      ProximaNovaRegularTextView logSystolicTv, ProximaNovaRegularTextView logWeightTv,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpWeightTimeTv = bpWeightTimeTv;
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.diaryDaySpinner = diaryDaySpinner;
    this.ivDiary = ivDiary;
    this.logDiastolicTv = logDiastolicTv;
    this.logSystolicTv = logSystolicTv;
    this.logWeightTv = logWeightTv;
    this.saveBtn = saveBtn;
  }

  /**
   * Implementations store the model and schedule a rebind; the views do not change until the
   * rebind runs.
   */
  public abstract void setViewModel(@org.jetbrains.annotations.Nullable LogBpWeightViewModel viewModel);

  @org.jetbrains.annotations.Nullable
  public LogBpWeightViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the view
   * itself.
   */
  public static DialogLogBpWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogBpWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to dialog_log_bp_weight. Inflating another layout through
    // here would not yield this type.
    return ViewDataBinding.<DialogLogBpWeightBinding>inflateInternal(inflater, R.layout.dialog_log_bp_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogBpWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogBpWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<DialogLogBpWeightBinding>inflateInternal(inflater, R.layout.dialog_log_bp_weight, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogLogBpWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogBpWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_log_bp_weight.
    return (DialogLogBpWeightBinding)bind(component, view, R.layout.dialog_log_bp_weight);
  }
}
