/*
 * Holds the typed view references and the bindable LogMealViewModel for the meal-logging dialog
 * layout, and offers the static ways to inflate or bind that layout. A subclass passes views it
 * has already located into the constructor, which only stores them. Setting the model is left to
 * the subclass's setViewModel. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.dialog_log_meal, so every entry point is tied to that one layout.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.elnevik.sugosure.viewmodel.LogMealViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DialogLogMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogLogDiaryCloseIv;

  @NonNull
  public final AppCompatSpinner diaryDaySpinner;

  @NonNull
  public final ProximaNovaRegularTextView diaryTimeTv;

  @NonNull
  public final MontserratSemiBoldTextView favTv;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final Button logMealCheckTv;

  @NonNull
  public final LinearLayout logMealEntriesLl;

  @NonNull
  public final ProximaEditText logMealFoodEt;

  @NonNull
  public final MontserratSemiBoldTextView logMealFoodTv;

  @NonNull
  public final ProximaEditText logMealQuantityEt;

  @NonNull
  public final Button logMealSaveTv;

  @NonNull
  public final Button logMealSearchBtn;

  @NonNull
  public final LinearLayout logMealSuggestionsLl;

  @NonNull
  public final ProximaEditText logSearchFoodEt;

  @NonNull
  public final SimpleDraweeView mealPhotoSrv;

  @NonNull
  public final RecyclerView mealSuggestionsRv;

  @NonNull
  public final ImageView mealUploadIv;

  @NonNull
  public final MontserratSemiBoldTextView notFoundTv;

  @NonNull
  public final RelativeLayout notFoundVisibility;

  @NonNull
  public final ProximaNovaRegularTextView perServingMinusTv;

  @NonNull
  public final ProximaNovaRegularTextView perServingPlusTv;

  @NonNull
  public final ProximaNovaRegularTextView perServingQuantityTv;

  @NonNull
  public final ProximaNovaRegularTextView perServingTv;

  @NonNull
  public final FrameLayout profileImageLl;

  @NonNull
  public final LinearLayout searchLl;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  @Nullable
  protected LogMealViewModel mViewModel;

  /**
   * _localFieldCount, the number of observable fields the subclass will watch, goes straight to
   * ViewDataBinding; each view argument is stored in the final field of the same name.
   */
  protected DialogLogMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogLogDiaryCloseIv, AppCompatSpinner diaryDaySpinner,
      ProximaNovaRegularTextView diaryTimeTv, MontserratSemiBoldTextView favTv, ImageView ivDiary,
      Button logMealCheckTv, LinearLayout logMealEntriesLl, ProximaEditText logMealFoodEt,
      MontserratSemiBoldTextView logMealFoodTv, ProximaEditText logMealQuantityEt,
      Button logMealSaveTv, Button logMealSearchBtn, LinearLayout logMealSuggestionsLl,
      ProximaEditText logSearchFoodEt, SimpleDraweeView mealPhotoSrv, RecyclerView mealSuggestionsRv,
      ImageView mealUploadIv, MontserratSemiBoldTextView notFoundTv,
      RelativeLayout notFoundVisibility, ProximaNovaRegularTextView perServingMinusTv,
      ProximaNovaRegularTextView perServingPlusTv, ProximaNovaRegularTextView perServingQuantityTv,
      ProximaNovaRegularTextView perServingTv, FrameLayout profileImageLl, LinearLayout searchLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLogDiaryCloseIv = dialogLogDiaryCloseIv;
    this.diaryDaySpinner = diaryDaySpinner;
    this.diaryTimeTv = diaryTimeTv;
    this.favTv = favTv;
    this.ivDiary = ivDiary;
    this.logMealCheckTv = logMealCheckTv;
    this.logMealEntriesLl = logMealEntriesLl;
    this.logMealFoodEt = logMealFoodEt;
    this.logMealFoodTv = logMealFoodTv;
    this.logMealQuantityEt = logMealQuantityEt;
    this.logMealSaveTv = logMealSaveTv;
    this.logMealSearchBtn = logMealSearchBtn;
    this.logMealSuggestionsLl = logMealSuggestionsLl;
    this.logSearchFoodEt = logSearchFoodEt;
    this.mealPhotoSrv = mealPhotoSrv;
    this.mealSuggestionsRv = mealSuggestionsRv;
    this.mealUploadIv = mealUploadIv;
    this.notFoundTv = notFoundTv;
    this.notFoundVisibility = notFoundVisibility;
    this.perServingMinusTv = perServingMinusTv;
    this.perServingPlusTv = perServingPlusTv;
    this.perServingQuantityTv = perServingQuantityTv;
    this.perServingTv = perServingTv;
    this.profileImageLl = profileImageLl;
    this.searchLl = searchLl;
  }

  /**
   * The subclass in this package stores the model in mViewModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LogMealViewModel viewModel);

  @Nullable
  public LogMealViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogLogMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogMealBinding>inflateInternal(inflater, R.layout.dialog_log_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static DialogLogMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLogMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogMealBinding>inflateInternal(inflater, R.layout.dialog_log_meal, null, false, component);
  }

  /**
   * For a view already inflated from dialog_log_meal; the result is cast to this type, so the view
   * must come from that layout.
   */
  public static DialogLogMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLogMealBinding)bind(component, view, R.layout.dialog_log_meal);
  }
}
