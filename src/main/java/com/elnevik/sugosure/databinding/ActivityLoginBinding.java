/*
 * Declares the typed view fields and the bindable LoginViewModel variable for the login screen,
 * leaving setViewModel to a concrete subclass. Instances come from inflate or bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and defer to deprecated
 * overloads that call ViewDataBinding.inflateInternal or bind with the activity_login layout. The
 * resulting object's class depends on which binding the library pairs with that layout.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.CustomCheckBox;
import com.elnevik.sugosure.presentation.view.widget.MontserratMediumTextView;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;
import com.elnevik.sugosure.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MontserratMediumTextView assessmentTextTv;

  /**
   * emailLineView and passwordLineView are plain Views sitting beside the two edit fields.
   */
  @NonNull
  public final View emailLineView;

  @NonNull
  public final MontserratSemiBoldTextView goToAssessmentButton;

  @NonNull
  public final ProximaEditText loginEmailEdit;

  @NonNull
  public final MontserratSemiBoldTextView loginEmailLabel;

  @NonNull
  public final MontserratSemiBoldTextView loginForgotPasswordTv;

  /**
   * Uses the project's CustomCheckBox class rather than the platform CheckBox, so callers get that
   * subclass's type.
   */
  @NonNull
  public final CustomCheckBox loginKeepmesignedinCheckbox;

  @NonNull
  public final MontserratSemiBoldTextView loginLoginButton;

  @NonNull
  public final ProximaEditText loginPasswordEdit;

  @NonNull
  public final MontserratSemiBoldTextView loginPasswordLabel;

  /**
   * The login layout has two container fields, one ConstraintLayout and one LinearLayout. Neither
   * field says which one is the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginRootCl;

  @NonNull
  public final LinearLayout loginRootLl;

  @NonNull
  public final ImageView loginSugosureLogo;

  @NonNull
  public final View passwordLineView;

  /**
   * Backing field for the viewModel layout variable; getViewModel returns it without any check.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The view arguments are stored one for one,
   * so a subclass must pass them in exactly this order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView assessmentTextTv, View emailLineView,
      MontserratSemiBoldTextView goToAssessmentButton, ProximaEditText loginEmailEdit,
      MontserratSemiBoldTextView loginEmailLabel, MontserratSemiBoldTextView loginForgotPasswordTv,
      CustomCheckBox loginKeepmesignedinCheckbox, MontserratSemiBoldTextView loginLoginButton,
      ProximaEditText loginPasswordEdit, MontserratSemiBoldTextView loginPasswordLabel,
      ConstraintLayout loginRootCl, LinearLayout loginRootLl, ImageView loginSugosureLogo,
      View passwordLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentTextTv = assessmentTextTv;
    this.emailLineView = emailLineView;
    this.goToAssessmentButton = goToAssessmentButton;
    this.loginEmailEdit = loginEmailEdit;
    this.loginEmailLabel = loginEmailLabel;
    this.loginForgotPasswordTv = loginForgotPasswordTv;
    this.loginKeepmesignedinCheckbox = loginKeepmesignedinCheckbox;
    this.loginLoginButton = loginLoginButton;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordLabel = loginPasswordLabel;
    this.loginRootCl = loginRootCl;
    this.loginRootLl = loginRootLl;
    this.loginSugosureLogo = loginSugosureLogo;
    this.passwordLineView = passwordLineView;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the value triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the binding of this type that matches it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and no parent supplies layout
    // params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited static bind, with arguments in component, view, layout-id order. The cast succeeds
    // only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
