/*
 * Exposes the views of the fragment_home layout as typed, public final fields, and carries two
 * bindable values, a date string and a PatientResponse, for the layout's expressions. A caller
 * gets an instance through one of the static inflate or bind methods. Each of them ends in a
 * ViewDataBinding helper, which builds the concrete subclass and passes every view reference to
 * the protected constructor. After that, the caller reaches views through the fields and pushes
 * data in with setDate and setPatientResponse. Those setters are implemented in the subclass,
 * while the getters here read back the stored values.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.PatientResponse;
import com.elnevik.sugosure.presentation.view.widget.CustomSwipeToRefresh;
import com.elnevik.sugosure.presentation.view.widget.CustomTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratMediumTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Abstract because the two setters have no body here, so the instance returned by inflate or bind
 * is a subclass that supplies them. Every view field is final, so the set of referenced views is
 * fixed once the constructor runs and stays that way for the life of the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityCardview;

  @NonNull
  public final CircularProgressIndicator activityCircularProgress;

  @NonNull
  public final MontserratSemiBoldTextView activityTitleTv;

  /**
   * bg1 through bg4 form four parallel groups of the same shape: a LinearLayout, classification,
   * sub-classification, time and unit text views, and a bold value text view. Code written for one
   * group carries over to the others by changing only the index.
   */
  @NonNull
  public final ProximaNovaRegularTextView bg1Classification;

  @NonNull
  public final LinearLayout bg1Ll;

  @NonNull
  public final ProximaNovaRegularTextView bg1SubClassification;

  @NonNull
  public final ProximaNovaRegularTextView bg1Time;

  @NonNull
  public final ProximaNovaRegularTextView bg1Unit;

  @NonNull
  public final ProximaNovaBoldTextView bg1Value;

  @NonNull
  public final ProximaNovaRegularTextView bg2Classification;

  @NonNull
  public final LinearLayout bg2Ll;

  @NonNull
  public final ProximaNovaRegularTextView bg2SubClassification;

  @NonNull
  public final ProximaNovaRegularTextView bg2Time;

  @NonNull
  public final ProximaNovaRegularTextView bg2Unit;

  @NonNull
  public final ProximaNovaBoldTextView bg2Value;

  @NonNull
  public final ProximaNovaRegularTextView bg3Classification;

  @NonNull
  public final LinearLayout bg3Ll;

  @NonNull
  public final ProximaNovaRegularTextView bg3SubClassification;

  @NonNull
  public final ProximaNovaRegularTextView bg3Time;

  @NonNull
  public final ProximaNovaRegularTextView bg3Unit;

  @NonNull
  public final ProximaNovaBoldTextView bg3Value;

  @NonNull
  public final ProximaNovaRegularTextView bg4Classification;

  @NonNull
  public final LinearLayout bg4Ll;

  @NonNull
  public final ProximaNovaRegularTextView bg4SubClassification;

  @NonNull
  public final ProximaNovaRegularTextView bg4Time;

  @NonNull
  public final ProximaNovaRegularTextView bg4Unit;

  @NonNull
  public final ProximaNovaBoldTextView bg4Value;

  @NonNull
  public final RelativeLayout bgCardview;

  @NonNull
  public final ConstraintLayout bgLl;

  @NonNull
  public final LinearLayout bgSectionLl;

  @NonNull
  public final MontserratSemiBoldTextView bgTitleTv;

  @NonNull
  public final RelativeLayout bloodGlucoseRl;

  /**
   * The burnt, consumed and steps groups each own a plain ProgressBar and a second one named
   * overshoot. The activity, burnt and calories groups each own a CircularProgressIndicator.
   */
  @NonNull
  public final CircularProgressIndicator burntCircularProgress;

  @NonNull
  public final ProgressBar burntOvershootProgressBar;

  @NonNull
  public final ProgressBar burntProgressBar;

  @NonNull
  public final MontserratMediumTextView burntTv;

  @NonNull
  public final RelativeLayout caloriesCardview;

  @NonNull
  public final CircularProgressIndicator caloriesCircularProgress;

  @NonNull
  public final MontserratBoldTextView caloriesLimitTv;

  @NonNull
  public final MontserratSemiBoldTextView caloriesTitleTv;

  @NonNull
  public final ProgressBar consumedOvershootProgressBar;

  @NonNull
  public final ProgressBar consumedProgressBar;

  @NonNull
  public final MontserratMediumTextView consumedTv;

  /**
   * fab is the FloatingActionMenu, while fabActivity, fabBgReading, fabDiary, fabMeals and
   * fabWeight are separate FloatingActionButton fields, so each button can be given its own
   * listener through its own field.
   */
  @NonNull
  public final FloatingActionMenu fab;

  @NonNull
  public final FloatingActionButton fabActivity;

  @NonNull
  public final FloatingActionButton fabBgReading;

  @NonNull
  public final FloatingActionButton fabDiary;

  @NonNull
  public final FloatingActionButton fabMeals;

  @NonNull
  public final FloatingActionButton fabWeight;

  @NonNull
  public final RelativeLayout fragmentHomeRl;

  /**
   * Declared with its concrete CustomSwipeToRefresh type rather than a base type, so callers can
   * use that class's own methods without a cast.
   */
  @NonNull
  public final CustomSwipeToRefresh fragmentHomeSrl;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeCaloriesExpended;

  /**
   * Exercise rows 1 to 4 each pair a CustomTextView with a ProximaNovaSemiBoldTextView whose name
   * ends in MinsTv. They follow the same indexed pattern as the bg groups.
   */
  @NonNull
  public final ProximaNovaSemiBoldTextView homeExercise1MinsTv;

  @NonNull
  public final CustomTextView homeExercise1Tv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeExercise2MinsTv;

  @NonNull
  public final CustomTextView homeExercise2Tv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeExercise3MinsTv;

  @NonNull
  public final CustomTextView homeExercise3Tv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeExercise4MinsTv;

  @NonNull
  public final CustomTextView homeExercise4Tv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeNetCaloriesValueTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeProgressCaloriesTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView homeProgressStepsTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final LinearLayout lastMonitoringDayLl;

  @NonNull
  public final ProximaNovaRegularTextView lastMonitoringDayTv;

  @NonNull
  public final LinearLayout monitoringDueLl;

  @NonNull
  public final ProximaNovaRegularTextView monitoringDueTv;

  @NonNull
  public final RelativeLayout monitoringRl;

  @NonNull
  public final MontserratMediumTextView netCaloriesTv;

  @NonNull
  public final LinearLayout nextMonitoringDayLl;

  @NonNull
  public final ProximaNovaRegularTextView nextMonitoringDayTv;

  @NonNull
  public final LinearLayout nonMonitoringBgLl;

  @NonNull
  public final ImageView nonMonitoringIv;

  @NonNull
  public final MontserratSemiBoldTextView rememberMealTv;

  @NonNull
  public final ProgressBar stepsOvershootProgressBar;

  @NonNull
  public final ProgressBar stepsProgressBar;

  @NonNull
  public final MontserratBoldTextView stepsTargetTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView targetCaloriesTv;

  @NonNull
  public final ProximaNovaSemiBoldTextView targetStepsTv;

  @Bindable
  protected String mDate;

  /**
   * Same arrangement as mDate: written by the subclass's setPatientResponse, read by
   * getPatientResponse, and null until first set.
   */
  @Bindable
  protected PatientResponse mPatientResponse;

  /**
   * Receives the binding component, the root view and a local field count for the base class, then
   * one argument per view field in the order the fields are declared. Several neighbouring
   * parameters share a type, so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityCardview, CircularProgressIndicator activityCircularProgress,
      MontserratSemiBoldTextView activityTitleTv, ProximaNovaRegularTextView bg1Classification,
      LinearLayout bg1Ll, ProximaNovaRegularTextView bg1SubClassification,
      ProximaNovaRegularTextView bg1Time, ProximaNovaRegularTextView bg1Unit,
      ProximaNovaBoldTextView bg1Value, ProximaNovaRegularTextView bg2Classification, LinearLayout bg2Ll,
      ProximaNovaRegularTextView bg2SubClassification, ProximaNovaRegularTextView bg2Time,
      ProximaNovaRegularTextView bg2Unit, ProximaNovaBoldTextView bg2Value,
      ProximaNovaRegularTextView bg3Classification, LinearLayout bg3Ll,
      ProximaNovaRegularTextView bg3SubClassification, ProximaNovaRegularTextView bg3Time,
      ProximaNovaRegularTextView bg3Unit, ProximaNovaBoldTextView bg3Value,
      ProximaNovaRegularTextView bg4Classification, LinearLayout bg4Ll,
      ProximaNovaRegularTextView bg4SubClassification, ProximaNovaRegularTextView bg4Time,
      ProximaNovaRegularTextView bg4Unit, ProximaNovaBoldTextView bg4Value, RelativeLayout bgCardview,
      ConstraintLayout bgLl, LinearLayout bgSectionLl, MontserratSemiBoldTextView bgTitleTv,
      RelativeLayout bloodGlucoseRl, CircularProgressIndicator burntCircularProgress,
      ProgressBar burntOvershootProgressBar, ProgressBar burntProgressBar,
      MontserratMediumTextView burntTv, RelativeLayout caloriesCardview,
      CircularProgressIndicator caloriesCircularProgress, MontserratBoldTextView caloriesLimitTv,
      MontserratSemiBoldTextView caloriesTitleTv, ProgressBar consumedOvershootProgressBar,
      ProgressBar consumedProgressBar, MontserratMediumTextView consumedTv, FloatingActionMenu fab,
      FloatingActionButton fabActivity, FloatingActionButton fabBgReading,
      FloatingActionButton fabDiary, FloatingActionButton fabMeals, FloatingActionButton fabWeight,
      RelativeLayout fragmentHomeRl, CustomSwipeToRefresh fragmentHomeSrl,
      ProximaNovaSemiBoldTextView homeCaloriesExpended,
      ProximaNovaSemiBoldTextView homeExercise1MinsTv, CustomTextView homeExercise1Tv,
      ProximaNovaSemiBoldTextView homeExercise2MinsTv, CustomTextView homeExercise2Tv,
      ProximaNovaSemiBoldTextView homeExercise3MinsTv, CustomTextView homeExercise3Tv,
      ProximaNovaSemiBoldTextView homeExercise4MinsTv, CustomTextView homeExercise4Tv,
      ProximaNovaSemiBoldTextView homeNetCaloriesValueTv,
      ProximaNovaSemiBoldTextView homeProgressCaloriesTv,
      ProximaNovaSemiBoldTextView homeProgressStepsTv, HorizontalScrollView horizontalScrollview,
      LinearLayout lastMonitoringDayLl, ProximaNovaRegularTextView lastMonitoringDayTv,
      LinearLayout monitoringDueLl, ProximaNovaRegularTextView monitoringDueTv,
      RelativeLayout monitoringRl, MontserratMediumTextView netCaloriesTv,
      LinearLayout nextMonitoringDayLl, ProximaNovaRegularTextView nextMonitoringDayTv,
      LinearLayout nonMonitoringBgLl, ImageView nonMonitoringIv,
      MontserratSemiBoldTextView rememberMealTv, ProgressBar stepsOvershootProgressBar,
      ProgressBar stepsProgressBar, MontserratBoldTextView stepsTargetTv,
      ProximaNovaSemiBoldTextView targetCaloriesTv, ProximaNovaSemiBoldTextView targetStepsTv) {
    // Must come first, as Java requires, so the base class holds the component and root before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument as given. The @NonNull annotations are not enforced at
    // runtime, so a null passed in here would only surface later, when a caller dereferences that
    // field.
    this.activityCardview = activityCardview;
    this.activityCircularProgress = activityCircularProgress;
    this.activityTitleTv = activityTitleTv;
    this.bg1Classification = bg1Classification;
    this.bg1Ll = bg1Ll;
    this.bg1SubClassification = bg1SubClassification;
    this.bg1Time = bg1Time;
    this.bg1Unit = bg1Unit;
    this.bg1Value = bg1Value;
    this.bg2Classification = bg2Classification;
    this.bg2Ll = bg2Ll;
    this.bg2SubClassification = bg2SubClassification;
    this.bg2Time = bg2Time;
    this.bg2Unit = bg2Unit;
    this.bg2Value = bg2Value;
    this.bg3Classification = bg3Classification;
    this.bg3Ll = bg3Ll;
    this.bg3SubClassification = bg3SubClassification;
    this.bg3Time = bg3Time;
    this.bg3Unit = bg3Unit;
    this.bg3Value = bg3Value;
    this.bg4Classification = bg4Classification;
    this.bg4Ll = bg4Ll;
    this.bg4SubClassification = bg4SubClassification;
    this.bg4Time = bg4Time;
    this.bg4Unit = bg4Unit;
    this.bg4Value = bg4Value;
    this.bgCardview = bgCardview;
    this.bgLl = bgLl;
    this.bgSectionLl = bgSectionLl;
    this.bgTitleTv = bgTitleTv;
    this.bloodGlucoseRl = bloodGlucoseRl;
    this.burntCircularProgress = burntCircularProgress;
    this.burntOvershootProgressBar = burntOvershootProgressBar;
    this.burntProgressBar = burntProgressBar;
    this.burntTv = burntTv;
    this.caloriesCardview = caloriesCardview;
    this.caloriesCircularProgress = caloriesCircularProgress;
    this.caloriesLimitTv = caloriesLimitTv;
    this.caloriesTitleTv = caloriesTitleTv;
    this.consumedOvershootProgressBar = consumedOvershootProgressBar;
    this.consumedProgressBar = consumedProgressBar;
    this.consumedTv = consumedTv;
    this.fab = fab;
    this.fabActivity = fabActivity;
    this.fabBgReading = fabBgReading;
    this.fabDiary = fabDiary;
    this.fabMeals = fabMeals;
    this.fabWeight = fabWeight;
    this.fragmentHomeRl = fragmentHomeRl;
    this.fragmentHomeSrl = fragmentHomeSrl;
    this.homeCaloriesExpended = homeCaloriesExpended;
    this.homeExercise1MinsTv = homeExercise1MinsTv;
    this.homeExercise1Tv = homeExercise1Tv;
    this.homeExercise2MinsTv = homeExercise2MinsTv;
    this.homeExercise2Tv = homeExercise2Tv;
    this.homeExercise3MinsTv = homeExercise3MinsTv;
    this.homeExercise3Tv = homeExercise3Tv;
    this.homeExercise4MinsTv = homeExercise4MinsTv;
    this.homeExercise4Tv = homeExercise4Tv;
    this.homeNetCaloriesValueTv = homeNetCaloriesValueTv;
    this.homeProgressCaloriesTv = homeProgressCaloriesTv;
    this.homeProgressStepsTv = homeProgressStepsTv;
    this.horizontalScrollview = horizontalScrollview;
    this.lastMonitoringDayLl = lastMonitoringDayLl;
    this.lastMonitoringDayTv = lastMonitoringDayTv;
    this.monitoringDueLl = monitoringDueLl;
    this.monitoringDueTv = monitoringDueTv;
    this.monitoringRl = monitoringRl;
    this.netCaloriesTv = netCaloriesTv;
    this.nextMonitoringDayLl = nextMonitoringDayLl;
    this.nextMonitoringDayTv = nextMonitoringDayTv;
    this.nonMonitoringBgLl = nonMonitoringBgLl;
    this.nonMonitoringIv = nonMonitoringIv;
    this.rememberMealTv = rememberMealTv;
    this.stepsOvershootProgressBar = stepsOvershootProgressBar;
    this.stepsProgressBar = stepsProgressBar;
    this.stepsTargetTv = stepsTargetTv;
    this.targetCaloriesTv = targetCaloriesTv;
    this.targetStepsTv = targetStepsTv;
  }

  /**
   * Has no body here; the subclass decides how the value is stored into mDate and how the layout
   * reacts. Null is accepted, as the annotation states.
   */
  public abstract void setDate(@Nullable String date);

  /**
   * Returns the field itself, not any view's text, so it reflects only what setDate stored and not
   * what is currently shown on screen.
   */
  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Abstract like setDate, with the same pattern: the subclass stores the value into
   * mPatientResponse. A null argument is allowed.
   */
  public abstract void setPatientResponse(@Nullable PatientResponse patientResponse);

  /**
   * Returns the stored reference as it stands, without copying, so it is the same object the
   * layout expressions read from.
   */
  @Nullable
  public PatientResponse getPatientResponse() {
    return mPatientResponse;
  }

  /**
   * Convenience form that fills in the default component. With attachToRoot true, the inflated
   * layout is added to root; with false, root is used only to produce layout parameters for the
   * new view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent(),
    // which is null unless the app has installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id R.layout.fragment_home to inflateInternal, which inflates that layout
    // and returns its binding. The explicit type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached. Layout parameters declared
   * on the layout's root element are not applied until the caller adds the view to a container
   * with parameters of its own.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument overload. That overload is the one that
    // fixes the parent and attach flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the result matches calling the
    // four-argument form as inflate(inflater, null, false, component).
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home, using the default component,
   * instead of inflating a new one. No new views are created.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind so that both entry points share the same binding path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout id. That helper returns a ViewDataBinding,
    // so the cast narrows it and assumes the view's binding belongs to the fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
