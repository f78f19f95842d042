/*
 * Declares the typed view fields and the bindable CareTeamResponse variable for the lifestyle
 * settings screen, leaving the setter to a concrete subclass. Callers get an instance through
 * inflate or bind. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload ends in ViewDataBinding.bind, both with the activity_lifestyle layout. The one-argument
 * and three-argument forms fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads that take an explicit component. The concrete binding fills the view fields
 * through the constructor.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;

/**
 * Abstract so that a concrete subclass supplies setCareTeamResponse and the rebinding logic;
 * ActivityLifestyleBindingImpl is that subclass.
 */
public abstract class ActivityLifestyleBinding extends ViewDataBinding {
  @NonNull
  public final ProximaNovaSemiBoldTextView averageExerciseMinutesTv;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final RecyclerView dietSettingsRv;

  @NonNull
  public final AppCompatSpinner duration1Spinner;

  @NonNull
  public final AppCompatSpinner duration2Spinner;

  /**
   * The first exercise has one CheckBox per weekday. The fields here follow alphabetical order,
   * not weekday order, so match them by name rather than by position.
   */
  @NonNull
  public final CheckBox exercise1FridayCheckbox;

  @NonNull
  public final CheckBox exercise1MondayCheckbox;

  @NonNull
  public final CheckBox exercise1SaturdayCheckbox;

  @NonNull
  public final AppCompatSpinner exercise1Spinner;

  @NonNull
  public final CheckBox exercise1SundayCheckbox;

  @NonNull
  public final CheckBox exercise1ThursdayCheckbox;

  @NonNull
  public final CheckBox exercise1TuesdayCheckbox;

  @NonNull
  public final CheckBox exercise1WednesdayCheckbox;

  /**
   * The same seven weekday CheckBoxes, for the second exercise row.
   */
  @NonNull
  public final CheckBox exercise2FridayCheckbox;

  @NonNull
  public final CheckBox exercise2MondayCheckbox;

  @NonNull
  public final CheckBox exercise2SaturdayCheckbox;

  @NonNull
  public final AppCompatSpinner exercise2Spinner;

  @NonNull
  public final CheckBox exercise2SundayCheckbox;

  @NonNull
  public final CheckBox exercise2ThursdayCheckbox;

  @NonNull
  public final CheckBox exercise2TuesdayCheckbox;

  @NonNull
  public final CheckBox exercise2WednesdayCheckbox;

  @NonNull
  public final ProximaNovaSemiBoldTextView exerciseMinTargetTv;

  /**
   * In the concrete binding this is slot 0 of the mapped views, that is, the layout's root.
   */
  @NonNull
  public final LinearLayout lifestyleLl;

  @NonNull
  public final MontserratSemiBoldTextView myDietsTitleTv;

  @NonNull
  public final MontserratSemiBoldTextView myExercisesTitleTv;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  /**
   * view and view2 are plain Views. In the concrete binding they come from the slots that follow
   * each duration spinner.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Backing field for the careTeamResponse layout variable. The getter reads it directly, and only
   * the subclass's setter writes it.
   */
  @Bindable
  protected CareTeamResponse mCareTeamResponse;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0. The view arguments are assigned one for one, so their order must match the order the
   * subclass uses when it casts its mapped views.
   */
  protected ActivityLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaSemiBoldTextView averageExerciseMinutesTv, ImageView chatIv,
      RecyclerView dietSettingsRv, AppCompatSpinner duration1Spinner,
      AppCompatSpinner duration2Spinner, CheckBox exercise1FridayCheckbox,
      CheckBox exercise1MondayCheckbox, CheckBox exercise1SaturdayCheckbox,
      AppCompatSpinner exercise1Spinner, CheckBox exercise1SundayCheckbox,
      CheckBox exercise1ThursdayCheckbox, CheckBox exercise1TuesdayCheckbox,
      CheckBox exercise1WednesdayCheckbox, CheckBox exercise2FridayCheckbox,
      CheckBox exercise2MondayCheckbox, CheckBox exercise2SaturdayCheckbox,
      AppCompatSpinner exercise2Spinner, CheckBox exercise2SundayCheckbox,
      CheckBox exercise2ThursdayCheckbox, CheckBox exercise2TuesdayCheckbox,
      CheckBox exercise2WednesdayCheckbox, ProximaNovaSemiBoldTextView exerciseMinTargetTv,
      LinearLayout lifestyleLl, MontserratSemiBoldTextView myDietsTitleTv,
      MontserratSemiBoldTextView myExercisesTitleTv, ImageView settingsBackIv,
      RelativeLayout unreadMessagesRl, ProximaNovaBoldTextView unreadMessagesTv, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageExerciseMinutesTv = averageExerciseMinutesTv;
    this.chatIv = chatIv;
    this.dietSettingsRv = dietSettingsRv;
    this.duration1Spinner = duration1Spinner;
    this.duration2Spinner = duration2Spinner;
    this.exercise1FridayCheckbox = exercise1FridayCheckbox;
    this.exercise1MondayCheckbox = exercise1MondayCheckbox;
    this.exercise1SaturdayCheckbox = exercise1SaturdayCheckbox;
    this.exercise1Spinner = exercise1Spinner;
    this.exercise1SundayCheckbox = exercise1SundayCheckbox;
    this.exercise1ThursdayCheckbox = exercise1ThursdayCheckbox;
    this.exercise1TuesdayCheckbox = exercise1TuesdayCheckbox;
    this.exercise1WednesdayCheckbox = exercise1WednesdayCheckbox;
    this.exercise2FridayCheckbox = exercise2FridayCheckbox;
    this.exercise2MondayCheckbox = exercise2MondayCheckbox;
    this.exercise2SaturdayCheckbox = exercise2SaturdayCheckbox;
    this.exercise2Spinner = exercise2Spinner;
    this.exercise2SundayCheckbox = exercise2SundayCheckbox;
    this.exercise2ThursdayCheckbox = exercise2ThursdayCheckbox;
    this.exercise2TuesdayCheckbox = exercise2TuesdayCheckbox;
    this.exercise2WednesdayCheckbox = exercise2WednesdayCheckbox;
    this.exerciseMinTargetTv = exerciseMinTargetTv;
    this.lifestyleLl = lifestyleLl;
    this.myDietsTitleTv = myDietsTitleTv;
    this.myExercisesTitleTv = myExercisesTitleTv;
    this.settingsBackIv = settingsBackIv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * The effect beyond storing the value depends on the subclass; ActivityLifestyleBindingImpl only
   * assigns the field.
   */
  public abstract void setCareTeamResponse(@Nullable CareTeamResponse careTeamResponse);

  @Nullable
  public CareTeamResponse getCareTeamResponse() {
    // Returns null until a value is set, and also after null is set.
    return mCareTeamResponse;
  }

  @NonNull
  public static ActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true, root must be the
    // intended parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_lifestyle and creates the binding that matches that
    // layout; the result is cast to this type through the type argument.
    return ViewDataBinding.<ActivityLifestyleBinding>inflateInternal(inflater, R.layout.activity_lifestyle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifestyleBinding>inflateInternal(inflater, R.layout.activity_lifestyle, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_lifestyle, using the default component.
   */
  public static ActivityLifestyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifestyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited static bind, not this overload: the arguments are ordered component, view, layout
    // id. The cast holds only when the view came from activity_lifestyle.
    return (ActivityLifestyleBinding)bind(component, view, R.layout.activity_lifestyle);
  }
}
