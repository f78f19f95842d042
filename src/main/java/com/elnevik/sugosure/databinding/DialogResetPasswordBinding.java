/*
 * Declares the data-binding class for the reset-password dialog. It keeps eleven view references:
 * a background container, two password edit texts, OK and error text views, a close image, four
 * password-condition images and a title. It also keeps a bindable ResetPasswordViewModel. Unlike
 * plain view bindings, it extends ViewDataBinding and is abstract. Inflation and binding go
 * through ViewDataBinding.inflateInternal and bind, which return the concrete subclass registered
 * for R.layout.dialog_reset_password. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass a binding
 * component directly.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;

/**
 * Abstract because setViewModel has no body here. A concrete subclass must provide it and the
 * expression updates behind it.
 */
public abstract class DialogResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgContainer;

  @NonNull
  public final ProximaEditText confirmPasswordTv;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final MontserratSemiBoldTextView errorTv;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ProximaEditText newPasswordTv;

  @NonNull
  public final ImageView passwordCondition1Iv;

  @NonNull
  public final ImageView passwordCondition2Iv;

  @NonNull
  public final ImageView passwordCondition3Iv;

  @NonNull
  public final ImageView passwordCondition4Iv;

  @NonNull
  public final MontserratSemiBoldTextView title;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Receives already-resolved child views, so there are no ID lookups or missing-view checks in
   * this class. _localFieldCount is passed to ViewDataBinding to size its tracking of observed
   * fields.
   */
  protected DialogResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgContainer, ProximaEditText confirmPasswordTv,
      MontserratSemiBoldTextView dialogOk, MontserratSemiBoldTextView errorTv, ImageView ivDialogClose,
      ProximaEditText newPasswordTv, ImageView passwordCondition1Iv, ImageView passwordCondition2Iv,
      ImageView passwordCondition3Iv, ImageView passwordCondition4Iv,
      MontserratSemiBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.confirmPasswordTv = confirmPasswordTv;
    this.dialogOk = dialogOk;
    this.errorTv = errorTv;
    this.ivDialogClose = ivDialogClose;
    this.newPasswordTv = newPasswordTv;
    this.passwordCondition1Iv = passwordCondition1Iv;
    this.passwordCondition2Iv = passwordCondition2Iv;
    this.passwordCondition3Iv = passwordCondition3Iv;
    this.passwordCondition4Iv = passwordCondition4Iv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns whatever the subclass stored in mViewModel, which is null before any view model is
    // set.
    return mViewModel;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Any component set on DataBindingUtil beforehand is
    // applied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout ID. The result is cast to this
    // abstract type, while the object returned is the concrete subclass.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, matching the parentless inflate.
    return ViewDataBinding.<DialogResetPasswordBinding>inflateInternal(inflater, R.layout.dialog_reset_password, null, false, component);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View view) {
    // Binds a view tree that already exists using the default component. The view must come from
    // dialog_reset_password, since that layout ID is used to pick the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and the layout ID, then
    // casts the result to this type.
    return (DialogResetPasswordBinding)bind(component, view, R.layout.dialog_reset_password);
  }
}
