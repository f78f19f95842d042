/*
 * Gives typed access to the profile screen's views, mostly text views plus image, relative and
 * linear layout views, and carries one bindable ProfileResponse value. Instances come from the
 * static inflate and bind methods, which hand R.layout.activity_profile to the data-binding
 * runtime; the resulting concrete subclass passes the located views in through the constructor and
 * implements setProfileResponse. The view references are final and set once, while
 * mProfileResponse changes with each call to the setter, and getProfileResponse returns whatever
 * was stored last.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.basic.profile.ProfileResponse;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

/**
 * setProfileResponse is abstract, so the subclass decides which of these views show parts of the
 * response.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Each view field below is public, final and marked NonNull, set once in the constructor, so
   * code holding the binding can read or wire it directly without null checks.
   */
  @NonNull
  public final MontserratSemiBoldTextView bioDetailsTitleTv;

  @NonNull
  public final MontserratSemiBoldTextView btnChangePassword;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final MontserratSemiBoldTextView contactDetailsTitleTv;

  @NonNull
  public final MontserratSemiBoldTextView personalDetailsTitleTv;

  @NonNull
  public final ProximaNovaRegularTextView profileAlcoholTv;

  @NonNull
  public final ProximaNovaRegularTextView profileAllergyTv;

  @NonNull
  public final ProximaNovaRegularTextView profileBmiTv;

  @NonNull
  public final ProximaNovaRegularTextView profileDobTv;

  @NonNull
  public final ProximaNovaRegularTextView profileEmailTv;

  @NonNull
  public final ProximaNovaRegularTextView profileGenderTv;

  @NonNull
  public final ProximaNovaRegularTextView profileHeightTv;

  @NonNull
  public final ProximaNovaRegularTextView profileHomeTv;

  @NonNull
  public final ProximaNovaRegularTextView profileMobileTv;

  @NonNull
  public final ProximaNovaRegularTextView profileNameTv;

  @NonNull
  public final ProximaNovaRegularTextView profileNricTv;

  @NonNull
  public final ProximaNovaRegularTextView profileOccupationTv;

  @NonNull
  public final LinearLayout profileRootLl;

  @NonNull
  public final ProximaNovaRegularTextView profileSmokingTv;

  @NonNull
  public final ProximaNovaRegularTextView profileWeightTv;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  @Bindable
  protected ProfileResponse mProfileResponse;

  /**
   * The views arrive already located and must come in this exact order; most parameters are
   * ProximaNovaRegularTextView, so swapping two would still compile but put the wrong view behind
   * a field. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratSemiBoldTextView bioDetailsTitleTv,
      MontserratSemiBoldTextView btnChangePassword, ImageView chatIv,
      MontserratSemiBoldTextView contactDetailsTitleTv,
      MontserratSemiBoldTextView personalDetailsTitleTv,
      ProximaNovaRegularTextView profileAlcoholTv, ProximaNovaRegularTextView profileAllergyTv,
      ProximaNovaRegularTextView profileBmiTv, ProximaNovaRegularTextView profileDobTv,
      ProximaNovaRegularTextView profileEmailTv, ProximaNovaRegularTextView profileGenderTv,
      ProximaNovaRegularTextView profileHeightTv, ProximaNovaRegularTextView profileHomeTv,
      ProximaNovaRegularTextView profileMobileTv, ProximaNovaRegularTextView profileNameTv,
      ProximaNovaRegularTextView profileNricTv, ProximaNovaRegularTextView profileOccupationTv,
      LinearLayout profileRootLl, ProximaNovaRegularTextView profileSmokingTv,
      ProximaNovaRegularTextView profileWeightTv, ImageView settingsBackIv,
      RelativeLayout unreadMessagesRl, ProximaNovaBoldTextView unreadMessagesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioDetailsTitleTv = bioDetailsTitleTv;
    this.btnChangePassword = btnChangePassword;
    this.chatIv = chatIv;
    this.contactDetailsTitleTv = contactDetailsTitleTv;
    this.personalDetailsTitleTv = personalDetailsTitleTv;
    this.profileAlcoholTv = profileAlcoholTv;
    this.profileAllergyTv = profileAllergyTv;
    this.profileBmiTv = profileBmiTv;
    this.profileDobTv = profileDobTv;
    this.profileEmailTv = profileEmailTv;
    this.profileGenderTv = profileGenderTv;
    this.profileHeightTv = profileHeightTv;
    this.profileHomeTv = profileHomeTv;
    this.profileMobileTv = profileMobileTv;
    this.profileNameTv = profileNameTv;
    this.profileNricTv = profileNricTv;
    this.profileOccupationTv = profileOccupationTv;
    this.profileRootLl = profileRootLl;
    this.profileSmokingTv = profileSmokingTv;
    this.profileWeightTv = profileWeightTv;
    this.settingsBackIv = settingsBackIv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  /**
   * The subclass must store the value in mProfileResponse and request a rebind so the dependent
   * views refresh.
   */
  public abstract void setProfileResponse(@Nullable ProfileResponse profileResponse);

  /**
   * Returns the stored reference itself, or null if nothing, or null, was set.
   */
  @Nullable
  public ProfileResponse getProfileResponse() {
    return mProfileResponse;
  }

  /**
   * Inflates under root with the default component from DataBindingUtil; with attachToRoot true
   * the new tree is also added to root.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each non-deprecated inflate and bind overload delegates to one of these deprecated variants
   * that take an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller is responsible for adding the root view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches calling the three-argument form with no parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from this layout instead of inflating a new one.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id and returns a ViewDataBinding, hence the cast to this
    // type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
