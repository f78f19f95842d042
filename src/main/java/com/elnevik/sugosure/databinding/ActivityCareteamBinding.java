/*
 * Declares the data-binding class for the activity_careteam layout: public fields for the views
 * with ids, plus one bindable CareTeamResponse whose setter in the subclass drives what the views
 * show. The static inflate and bind factories all go through ViewDataBinding with
 * R.layout.activity_careteam, and the data-binding runtime supplies the concrete subclass for that
 * layout. The overloads without a component argument use DataBindingUtil.getDefaultComponent.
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
import com.elnevik.sugosure.data.model.basic.careteam.CareTeamResponse;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityCareteamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout careTeamLlRoot;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final MontserratSemiBoldTextView consultationTitleTv;

  @NonNull
  public final SimpleDraweeView doctorIv;

  @NonNull
  public final MontserratSemiBoldTextView doctorTitleTv;

  @NonNull
  public final SimpleDraweeView healthcoachIv;

  @NonNull
  public final MontserratSemiBoldTextView healthcoachTitleTv;

  @NonNull
  public final ProximaNovaRegularTextView labTestsListTv;

  @NonNull
  public final MontserratSemiBoldTextView notesTv;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  /**
   * Protected so the implementing setter can store the value; null until a response is set.
   */
  @Bindable
  protected CareTeamResponse mCareTeamResponse;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; each view argument is
   * stored unchanged in its field.
   */
  protected ActivityCareteamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout careTeamLlRoot, ImageView chatIv, MontserratSemiBoldTextView consultationTitleTv,
      SimpleDraweeView doctorIv, MontserratSemiBoldTextView doctorTitleTv,
      SimpleDraweeView healthcoachIv, MontserratSemiBoldTextView healthcoachTitleTv,
      ProximaNovaRegularTextView labTestsListTv, MontserratSemiBoldTextView notesTv,
      ImageView settingsBackIv, RelativeLayout unreadMessagesRl,
      ProximaNovaBoldTextView unreadMessagesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careTeamLlRoot = careTeamLlRoot;
    this.chatIv = chatIv;
    this.consultationTitleTv = consultationTitleTv;
    this.doctorIv = doctorIv;
    this.doctorTitleTv = doctorTitleTv;
    this.healthcoachIv = healthcoachIv;
    this.healthcoachTitleTv = healthcoachTitleTv;
    this.labTestsListTv = labTestsListTv;
    this.notesTv = notesTv;
    this.settingsBackIv = settingsBackIv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  /**
   * Implemented by the subclass; setting a response, null included, is how the views receive new
   * text.
   */
  public abstract void setCareTeamResponse(@Nullable CareTeamResponse careTeamResponse);

  @Nullable
  public CareTeamResponse getCareTeamResponse() {
    return mCareTeamResponse;
  }

  @NonNull
  public static ActivityCareteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component: no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is fixed; only the parent, the attach flag and the component vary between
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareteamBinding>inflateInternal(inflater, R.layout.activity_careteam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is not yet in
    // any view tree.
    return ViewDataBinding.<ActivityCareteamBinding>inflateInternal(inflater, R.layout.activity_careteam, null, false, component);
  }

  @NonNull
  public static ActivityCareteamBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_careteam, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareteamBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by the layout id; the cast assumes it yields one for
    // activity_careteam.
    return (ActivityCareteamBinding)bind(component, view, R.layout.activity_careteam);
  }
}
