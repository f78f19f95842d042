/*
 * Declares the binding for the diary logging dialog. It holds the dialog's views, including the
 * diary text field and save button, as final fields, and holds a LogDiaryViewModel as the bindable
 * variable. A concrete subclass supplies setViewModel and pushes the model's values. The static
 * inflate and bind methods create or attach the binding for the dialog_log_diary layout, with
 * overloads that fall back to the default binding component.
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
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;

public abstract class DialogLogDiaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final AppCompatSpinner diaryDaySpinner;

  @NonNull
  public final ProximaNovaRegularTextView diaryTimeTv;

  @NonNull
  public final ImageView ivDiary;

  /**
   * The editable diary text field.
   */
  @NonNull
  public final ProximaEditText logDiaryEt;

  @NonNull
  public final Button saveBtn;

  /**
   * The current view model, or null until one is set.
   */
  @Bindable
  protected LogDiaryViewModel mViewModel;

  /**
   * The subclass passes in the views it resolved from the layout, plus the count of observable
   * fields it will watch.
   */
  protected DialogLogDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogLogDiaryCloseIv, AppCompatSpinner diaryDaySpinner,
      ProximaNovaRegularTextView diaryTimeTv, ImageView ivDiary, ProximaEditText logDiaryEt,
      Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.diaryDaySpinner = diaryDaySpinner;
    this.diaryTimeTv = diaryTimeTv;
    this.ivDiary = ivDiary;
    this.logDiaryEt = logDiaryEt;
    this.saveBtn = saveBtn;
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@org.jetbrains.annotations.Nullable LogDiaryViewModel viewModel);

  @org.jetbrains.annotations.Nullable
  public LogDiaryViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogLogDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters set as the default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates.
    return ViewDataBinding.<DialogLogDiaryBinding>inflateInternal(inflater, R.layout.dialog_log_diary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<DialogLogDiaryBinding>inflateInternal(inflater, R.layout.dialog_log_diary, null, false, component);
  }

  public static DialogLogDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from dialog_log_diary.
    return (DialogLogDiaryBinding)bind(component, view, R.layout.dialog_log_diary);
  }
}
