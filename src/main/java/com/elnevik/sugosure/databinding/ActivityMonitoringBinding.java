/*
 * Holds typed references to the views of the monitoring screen's layout and carries one bindable
 * Settings value that a concrete subclass turns into view updates. Callers get an instance through
 * the static inflate or bind methods, which hand R.layout.activity_monitoring to the data-binding
 * runtime. The resulting binding is a concrete subclass that passes the located views up through
 * the constructor. After that, setSettings stores the value in mSettings and schedules a rebind,
 * and getSettings reads back whatever was stored last.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;

/**
 * setSettings is abstract, so the subclass decides which views react to the value, while the view
 * fields live here so callers can reach them without knowing the subclass type.
 */
public abstract class ActivityMonitoringBinding extends ViewDataBinding {
  /**
   * Every view field below is public, final and marked NonNull: each is set once in the
   * constructor, and code holding the binding can use it directly without null checks.
   */
  @NonNull
  public final ProximaNovaRegularTextView bedtimeBgTargetTv;

  @NonNull
  public final MontserratSemiBoldTextView bgTargetsTitleTv;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final MontserratSemiBoldTextView flexibleMonitoringTitleTv;

  @NonNull
  public final CheckBox fridayCheckbox;

  @NonNull
  public final ProximaNovaBoldTextView hba1cBgTargetTv;

  @NonNull
  public final ProximaNovaBoldTextView lastHba1cTv;

  @NonNull
  public final CheckBox mondayCheckbox;

  @NonNull
  public final MontserratSemiBoldTextView monitoringRemindersTitleTv;

  @NonNull
  public final MontserratSemiBoldTextView monitoringScheduleTitleTv;

  @NonNull
  public final MontserratSemiBoldTextView normalMealTimesTitleTv;

  @NonNull
  public final ProximaNovaRegularTextView postmealBgTargetTv;

  @NonNull
  public final ProximaNovaRegularTextView premealBgTargetTv;

  @NonNull
  public final LinearLayout regularMonitoringDaysLl;

  @NonNull
  public final MontserratSemiBoldTextView regularMonitoringTitleTv;

  @NonNull
  public final CheckBox saturdayCheckbox;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final Switch settingsCheckReminder;

  @NonNull
  public final ProximaNovaSemiBoldTextView settingsClickTimeBreakfast;

  @NonNull
  public final ProximaNovaSemiBoldTextView settingsClickTimeDinner;

  @NonNull
  public final ProximaNovaSemiBoldTextView settingsClickTimeLunch;

  @NonNull
  public final Switch settingsFlexibleMonitoring;

  @NonNull
  public final LinearLayout settingsLl;

  @NonNull
  public final ProximaNovaRegularTextView settingsReadingTypeTv;

  @NonNull
  public final Switch settingsRegularMonitoring;

  @NonNull
  public final CheckBox sundayCheckbox;

  @NonNull
  public final CheckBox thursdayCheckbox;

  @NonNull
  public final CheckBox tuesdayCheckbox;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  @NonNull
  public final CheckBox wednesdayCheckbox;

  @Bindable
  protected Settings mSettings;

  /**
   * Receives views the runtime has already located, in this exact order; many parameters share a
   * type, so swapping two of the same type would still compile but bind the wrong view.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProximaNovaRegularTextView bedtimeBgTargetTv, MontserratSemiBoldTextView bgTargetsTitleTv,
      ImageView chatIv, MontserratSemiBoldTextView flexibleMonitoringTitleTv,
      CheckBox fridayCheckbox, ProximaNovaBoldTextView hba1cBgTargetTv,
      ProximaNovaBoldTextView lastHba1cTv, CheckBox mondayCheckbox,
      MontserratSemiBoldTextView monitoringRemindersTitleTv,
      MontserratSemiBoldTextView monitoringScheduleTitleTv,
      MontserratSemiBoldTextView normalMealTimesTitleTv, ProximaNovaRegularTextView postmealBgTargetTv,
      ProximaNovaRegularTextView premealBgTargetTv, LinearLayout regularMonitoringDaysLl,
      MontserratSemiBoldTextView regularMonitoringTitleTv, CheckBox saturdayCheckbox,
      ImageView settingsBackIv, Switch settingsCheckReminder,
      ProximaNovaSemiBoldTextView settingsClickTimeBreakfast,
      ProximaNovaSemiBoldTextView settingsClickTimeDinner,
      ProximaNovaSemiBoldTextView settingsClickTimeLunch, Switch settingsFlexibleMonitoring,
      LinearLayout settingsLl, ProximaNovaRegularTextView settingsReadingTypeTv,
      Switch settingsRegularMonitoring, CheckBox sundayCheckbox, CheckBox thursdayCheckbox,
      CheckBox tuesdayCheckbox, RelativeLayout unreadMessagesRl,
      ProximaNovaBoldTextView unreadMessagesTv, CheckBox wednesdayCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedtimeBgTargetTv = bedtimeBgTargetTv;
    this.bgTargetsTitleTv = bgTargetsTitleTv;
    this.chatIv = chatIv;
    this.flexibleMonitoringTitleTv = flexibleMonitoringTitleTv;
    this.fridayCheckbox = fridayCheckbox;
    this.hba1cBgTargetTv = hba1cBgTargetTv;
    this.lastHba1cTv = lastHba1cTv;
    this.mondayCheckbox = mondayCheckbox;
    this.monitoringRemindersTitleTv = monitoringRemindersTitleTv;
    this.monitoringScheduleTitleTv = monitoringScheduleTitleTv;
    this.normalMealTimesTitleTv = normalMealTimesTitleTv;
    this.postmealBgTargetTv = postmealBgTargetTv;
    this.premealBgTargetTv = premealBgTargetTv;
    this.regularMonitoringDaysLl = regularMonitoringDaysLl;
    this.regularMonitoringTitleTv = regularMonitoringTitleTv;
    this.saturdayCheckbox = saturdayCheckbox;
    this.settingsBackIv = settingsBackIv;
    this.settingsCheckReminder = settingsCheckReminder;
    this.settingsClickTimeBreakfast = settingsClickTimeBreakfast;
    this.settingsClickTimeDinner = settingsClickTimeDinner;
    this.settingsClickTimeLunch = settingsClickTimeLunch;
    this.settingsFlexibleMonitoring = settingsFlexibleMonitoring;
    this.settingsLl = settingsLl;
    this.settingsReadingTypeTv = settingsReadingTypeTv;
    this.settingsRegularMonitoring = settingsRegularMonitoring;
    this.sundayCheckbox = sundayCheckbox;
    this.thursdayCheckbox = thursdayCheckbox;
    this.tuesdayCheckbox = tuesdayCheckbox;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
    this.wednesdayCheckbox = wednesdayCheckbox;
  }

  /**
   * The subclass must store the value in mSettings and request a rebind so the dependent views
   * pick it up.
   */
  public abstract void setSettings(@Nullable Settings settings);

  /**
   * Returns the stored reference itself; null if setSettings was never called or was last called
   * with null.
   */
  @Nullable
  public Settings getSettings() {
    return mSettings;
  }

  /**
   * Inflates under root using the default component held by DataBindingUtil; when attachToRoot is
   * true the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each non-deprecated inflate and bind overload ends up in one of these deprecated variants that
   * take an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitoringBinding>inflateInternal(inflater, R.layout.activity_monitoring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view where it
   * is needed.
   */
  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is the same as calling the three-argument form with no parent.
    return ViewDataBinding.<ActivityMonitoringBinding>inflateInternal(inflater, R.layout.activity_monitoring, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, rather than inflating a new one, using
   * the default component.
   */
  public static ActivityMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a ViewDataBinding, so the result is cast
    // to this type.
    return (ActivityMonitoringBinding)bind(component, view, R.layout.activity_monitoring);
  }
}
