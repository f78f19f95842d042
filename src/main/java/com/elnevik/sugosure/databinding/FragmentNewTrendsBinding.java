/*
 * Declares the data-binding class for the trends overview layout, holding typed references to its
 * text, image, card and progress views plus a bindable TrendsViewModel. The class is abstract: a
 * concrete subclass implements setViewModel, and the static inflate and bind methods return that
 * subclass through ViewDataBinding's lookup by layout ID. The inflate and bind overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * Layout expressions read data through mViewModel, which stays null until setViewModel is called.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;

/**
 * Extending ViewDataBinding rather than ViewBinding lets the layout's binding expressions observe
 * data and refresh these views when it changes.
 */
public abstract class FragmentNewTrendsBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaSemiBoldTextView aboveTargetCountTv;

  @NonNull
  public final RelativeLayout activityCardview;

  @NonNull
  public final ImageView activityProgressIv;

  @NonNull
  public final LinearLayout activityProgressPointer;

  @NonNull
  public final MontserratSemiBoldTextView activityTitleTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView averageBgReadingTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView averageExerciseTv;

  @NonNull
  public final Button bgArrow;

  @NonNull
  public final RelativeLayout bgCardview;

  @NonNull
  public final LinearLayout bgProgressPointer;

  @NonNull
  public final LinearLayout bgProgressView;

  @NonNull
  public final MontserratSemiBoldTextView bgTitleTv;

  @NonNull
  public final RelativeLayout caloriesCardview;

  @NonNull
  public final CardView caloriesCardviewChild;

  @NonNull
  public final ImageView caloriesProgressIv;

  @NonNull
  public final MontserratSemiBoldTextView caloriesTitleTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView exerciseMinTargetTv;

  @NonNull
  public final LinearLayout llProgressCalories;

  @NonNull
  public final ProximaNovaSemiBoldTextView lowCountTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView lowReadingsTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView netCaloriesTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView stepsPerDayTv;

  @NonNull
  public final ImageView targetCaloriesIv;

  @NonNull
  public final ImageView targetProgressIv;

  @NonNull
  public final SwipeRefreshLayout trendsOverviewSrl;

  @NonNull
  public final ProximaNovaSemiBoldTextView weightDateTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView weightTargetTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView weightValueTv;

  /**
   * The view model used by the layout's expressions; it is protected so the concrete subclass can
   * assign it in setViewModel and trigger a rebind.
   */
  @Bindable
  protected TrendsViewModel mViewModel;

  protected FragmentNewTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaSemiBoldTextView aboveTargetCountTv, RelativeLayout activityCardview,
      ImageView activityProgressIv, LinearLayout activityProgressPointer,
      MontserratSemiBoldTextView activityTitleTv, ProximaNovaSemiBoldTextView averageBgReadingTv,
      ProximaNovaSemiBoldTextView averageExerciseTv, Button bgArrow, RelativeLayout bgCardview,
      LinearLayout bgProgressPointer, LinearLayout bgProgressView,
      MontserratSemiBoldTextView bgTitleTv, RelativeLayout caloriesCardview,
      CardView caloriesCardviewChild, ImageView caloriesProgressIv,
      MontserratSemiBoldTextView caloriesTitleTv, ProximaNovaSemiBoldTextView exerciseMinTargetTv,
      LinearLayout llProgressCalories, ProximaNovaSemiBoldTextView lowCountTv,
      ProximaNovaSemiBoldTextView lowReadingsTv, ProximaNovaSemiBoldTextView netCaloriesTv,
      ProximaNovaSemiBoldTextView stepsPerDayTv, ImageView targetCaloriesIv,
      ImageView targetProgressIv, SwipeRefreshLayout trendsOverviewSrl,
      ProximaNovaSemiBoldTextView weightDateTv, ProximaNovaSemiBoldTextView weightTargetTv,
      ProximaNovaSemiBoldTextView weightValueTv) {
    // Hands the binding component, the root view and the number of locally observed fields to
    // ViewDataBinding, which tracks changes for that many fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveTargetCountTv = aboveTargetCountTv;
    this.activityCardview = activityCardview;
    this.activityProgressIv = activityProgressIv;
    this.activityProgressPointer = activityProgressPointer;
    this.activityTitleTv = activityTitleTv;
    this.averageBgReadingTv = averageBgReadingTv;
    this.averageExerciseTv = averageExerciseTv;
    this.bgArrow = bgArrow;
    this.bgCardview = bgCardview;
    this.bgProgressPointer = bgProgressPointer;
    this.bgProgressView = bgProgressView;
    this.bgTitleTv = bgTitleTv;
    this.caloriesCardview = caloriesCardview;
    this.caloriesCardviewChild = caloriesCardviewChild;
    this.caloriesProgressIv = caloriesProgressIv;
    this.caloriesTitleTv = caloriesTitleTv;
    this.exerciseMinTargetTv = exerciseMinTargetTv;
    this.llProgressCalories = llProgressCalories;
    this.lowCountTv = lowCountTv;
    this.lowReadingsTv = lowReadingsTv;
    this.netCaloriesTv = netCaloriesTv;
    this.stepsPerDayTv = stepsPerDayTv;
    this.targetCaloriesIv = targetCaloriesIv;
    this.targetProgressIv = targetProgressIv;
    this.trendsOverviewSrl = trendsOverviewSrl;
    this.weightDateTv = weightDateTv;
    this.weightTargetTv = weightTargetTv;
    this.weightValueTv = weightValueTv;
  }

  /**
   * The concrete subclass stores the model in mViewModel and marks the binding as needing to
   * re-run its expressions, so views update on the next frame.
   */
  public abstract void setViewModel(@Nullable TrendsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public TrendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the app-wide default binding component, which is
    // null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the concrete binding class for this layout
    // ID; a true attachToRoot needs a non-null root.
    return ViewDataBinding.<FragmentNewTrendsBinding>inflateInternal(inflater, R.layout.fragment_new_trends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout_* attributes are dropped until the
    // caller adds the view to a parent.
    return ViewDataBinding.<FragmentNewTrendsBinding>inflateInternal(inflater, R.layout.fragment_new_trends, null, false, component);
  }

  @NonNull
  public static FragmentNewTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout ID to its concrete binding class for an already
    // inflated view; the cast holds because that class extends this one.
    return (FragmentNewTrendsBinding)bind(component, view, R.layout.fragment_new_trends);
  }
}
