/*
 * Declares the data-binding type for the dialog_forgot_password layout: typed fields for the root
 * RelativeLayout, an OK text view, an email ProximaEditText, a close ImageView and a title, plus a
 * bindable ChangePasswordViewModel. The class is abstract; the concrete object comes from the
 * ViewDataBinding machinery, which fills in the views and implements setViewModel. The inflate and
 * bind factories differ only in whether they take an explicit binding component or use
 * DataBindingUtil's default.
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
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;

public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgContainer;

  @NonNull
  public final MontserratSemiBoldTextView dialogOk;

  @NonNull
  public final ProximaEditText emailAddressEt;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final MontserratSemiBoldTextView title;

  /**
   * Holds the view model; it is set only through setViewModel and read back through getViewModel,
   * and it stays null until a caller sets one.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgContainer, MontserratSemiBoldTextView dialogOk, ProximaEditText emailAddressEt,
      ImageView ivDialogClose, MontserratSemiBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.dialogOk = dialogOk;
    this.emailAddressEt = emailAddressEt;
    this.ivDialogClose = ivDialogClose;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding class; the value passed here is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_forgot_password into root and returns the typed binding; the
    // generic argument only fixes the return type.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, component);
  }

  public static DialogForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; the view must have come from
    // dialog_forgot_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; the result is cast to
    // this type, so it must match the layout.
    return (DialogForgotPasswordBinding)bind(component, view, R.layout.dialog_forgot_password);
  }
}
