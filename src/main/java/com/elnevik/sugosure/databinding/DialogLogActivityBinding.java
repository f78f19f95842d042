/*
 * Declares the data-bound view holder for the dialog_log_activity layout. It exposes eleven child
 * views as final fields and holds a LogExerciseViewModel as its bindable variable. The static
 * inflate and bind overloads all go through ViewDataBinding's inflateInternal or bind, using the
 * default binding component unless one is passed in explicitly. The abstract setViewModel leaves
 * it to a concrete subclass to store the model and schedule a rebind. getViewModel only reads back
 * the stored field.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;

public abstract class DialogLogActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaRegularTextView activityTimeTv;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final AppCompatSpinner diaryDaySpinner;

  @NonNull
  public final Spinner durationSpinner;

  @NonNull
  public final ProximaEditText exerciseNameTv;

  @NonNull
  public final RecyclerView exerciseSuggestionsRv;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final MontserratSemiBoldTextView notFoundTv;

  @NonNull
  public final RelativeLayout notFoundVisibility;

  @NonNull
  public final Button saveBtn;

  @Bindable
  protected LogExerciseViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable objects the binding
   * can listen to at once; the view arguments arrive already located and cast by the caller.
   */
  protected DialogLogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView activityTimeTv, Button checkBtn, ImageView dialogLogDiaryCloseIv,
      AppCompatSpinner diaryDaySpinner, Spinner durationSpinner, ProximaEditText exerciseNameTv,
      RecyclerView exerciseSuggestionsRv, ImageView ivDiary, MontserratSemiBoldTextView notFoundTv,
      RelativeLayout notFoundVisibility, Button saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTimeTv = activityTimeTv;
    this.checkBtn = checkBtn;
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.diaryDaySpinner = diaryDaySpinner;
    this.durationSpinner = durationSpinner;
    this.exerciseNameTv = exerciseNameTv;
    this.exerciseSuggestionsRv = exerciseSuggestionsRv;
    this.ivDiary = ivDiary;
    this.notFoundTv = notFoundTv;
    this.notFoundVisibility = notFoundVisibility;
    this.saveBtn = saveBtn;
  }

  /**
   * The concrete implementation has to assign mViewModel and request a rebind; this class only
   * declares the contract.
   */
  public abstract void setViewModel(@Nullable LogExerciseViewModel viewModel);

  @Nullable
    public LogExerciseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to inflateInternal, so the
    // library does any attaching itself.
    return ViewDataBinding.<DialogLogActivityBinding>inflateInternal(inflater, R.layout.dialog_log_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and unattached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<DialogLogActivityBinding>inflateInternal(inflater, R.layout.dialog_log_activity, null, false, component);
  }

  public static DialogLogActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping R.layout.dialog_log_activity to a binding of this
    // type; the view must come from that layout.
    return (DialogLogActivityBinding)bind(component, view, R.layout.dialog_log_activity);
  }
}
