/*
 * Declares the bound views of the meal-selection dialog layout, four buttons and two images,
 * together with the LogMealViewModel it carries, and supplies the static ways to obtain an
 * instance. Every inflate and bind overload resolves to the dialog_selection layout and returns
 * what the data binding library builds for it. Some overloads go through DataBindingUtil with the
 * default component; others go through ViewDataBinding with a component the caller passes.
 * setViewModel is left to a subclass.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.viewmodel.LogMealViewModel;

public abstract class DialogSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final Button mealSelectionCameraBtn;

  @NonNull
  public final Button mealSelectionFavouritesBtn;

  @NonNull
  public final Button mealSelectionGalleryBtn;

  @NonNull
  public final Button mealSelectionSearchBtn;

  @Bindable
  protected LogMealViewModel mViewModel;

  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogLogDiaryCloseIv, ImageView ivDiary, Button mealSelectionCameraBtn,
      Button mealSelectionFavouritesBtn, Button mealSelectionGalleryBtn,
      Button mealSelectionSearchBtn) {
    // _localFieldCount tells the base class how many observable objects a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.ivDiary = ivDiary;
    this.mealSelectionCameraBtn = mealSelectionCameraBtn;
    this.mealSelectionFavouritesBtn = mealSelectionFavouritesBtn;
    this.mealSelectionGalleryBtn = mealSelectionGalleryBtn;
    this.mealSelectionSearchBtn = mealSelectionSearchBtn;
  }

  public abstract void setViewModel(@Nullable LogMealViewModel viewModel);

  @Nullable
  public LogMealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the layout parameters of the layout's
    // root are not resolved against any container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_selection, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument overload, but with the caller's binding component instead of the
    // default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  public static DialogSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_selection; the layout id is passed so the
    // library picks the binding for that layout.
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}
