/*
 * Declares the data-binding surface for the change-password dialog layout. It has typed fields for
 * the container, three password edit texts, the temporary-password and error labels, the OK and
 * close controls, four password-condition images and the title, plus a bindable
 * ChangePasswordViewModel slot. The class is abstract: a subclass supplies setViewModel and the
 * view updates. The static inflate and bind methods route through ViewDataBinding's
 * inflateInternal and bind, selecting the layout by R.layout.dialog_change_password. The
 * non-deprecated overloads fill in DataBindingUtil's default component, so callers normally need
 * only an inflater or a view.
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

public abstract class DialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgContainer;

  @NonNull
  public final ProximaEditText confirmPasswordTv;

  @NonNull
  public final ProximaEditText currentPasswordTv;

  @NonNull
  public final MontserratSemiBoldTextView currentTemporaryPasswordTv;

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
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may listen to;
   * the subclass passes 3, one for each watched password field.
   */
  protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgContainer, ProximaEditText confirmPasswordTv,
      ProximaEditText currentPasswordTv, MontserratSemiBoldTextView currentTemporaryPasswordTv,
      MontserratSemiBoldTextView dialogOk, MontserratSemiBoldTextView errorTv,
      ImageView ivDialogClose, ProximaEditText newPasswordTv, ImageView passwordCondition1Iv,
      ImageView passwordCondition2Iv, ImageView passwordCondition3Iv, ImageView passwordCondition4Iv,
      MontserratSemiBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.confirmPasswordTv = confirmPasswordTv;
    this.currentPasswordTv = currentPasswordTv;
    this.currentTemporaryPasswordTv = currentTemporaryPasswordTv;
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

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so the views
   * refresh on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching to root is left to ViewDataBinding instead of
    // being done with an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type; component may be
    // any object, or null.
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangePasswordBinding>inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
  }

  /**
   * Lookup and type checks happen in ViewDataBinding.bind against this layout ID, and the result
   * is cast to this type.
   */
  public static DialogChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangePasswordBinding)bind(component, view, R.layout.dialog_change_password);
  }
}
