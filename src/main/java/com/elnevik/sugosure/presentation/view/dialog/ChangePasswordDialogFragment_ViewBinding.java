/*
 * Wires a ChangePasswordDialogFragment to its inflated layout with ButterKnife. The constructor
 * looks up each view by id and stores it in the fragment's fields. It also attaches text watchers
 * to the three password fields, and these forward every edit to the fragment's handler methods.
 * unbind reverses this by nulling the fragment's fields and detaching the watchers, so the
 * constructor must run before unbind, and unbind may run only once per binding.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;

public class ChangePasswordDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; null here means the binding was
   * already cleared.
   */
  private ChangePasswordDialogFragment target;

  /**
   * Each watched view is held as a pair with its watcher so unbind can remove exactly the listener
   * it added. The views are kept here because the fragment's own fields are nulled before the
   * watchers are detached.
   */
  private View currentPasswordView;

  private TextWatcher currentPasswordTextWatcher;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View confirmPasswordView;

  private TextWatcher confirmPasswordTextWatcher;

  @UiThread
  public ChangePasswordDialogFragment_ViewBinding(final ChangePasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has the wrong type, so the layout and the fragment must change together.
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", MontserratSemiBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.current_password_tv, "field 'currentPasswordTv' and method 'onCurrentPasswordChanged'");
    // The view is found once and then cast, so one lookup serves both the fragment field and the
    // watcher below.
    target.currentPasswordTv = Utils.castView(view, R.id.current_password_tv, "field 'currentPasswordTv'", ProximaEditText.class);
    currentPasswordView = view;
    currentPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the text, start and before arguments reach the fragment; the count of inserted
        // characters is dropped. Typing one character at the end of "abc" calls
        // onCurrentPasswordChanged with "abcd", 3 and 0.
        target.onCurrentPasswordChanged(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(currentPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_tv, "field 'newPasswordTv' and method 'onNewPasswordChanged'");
    target.newPasswordTv = Utils.castView(view, R.id.new_password_tv, "field 'newPasswordTv'", ProximaEditText.class);
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNewPasswordChanged(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.confirm_password_tv, "field 'confirmPasswordTv' and method 'onConfirmPasswordChanged'");
    target.confirmPasswordTv = Utils.castView(view, R.id.confirm_password_tv, "field 'confirmPasswordTv'", ProximaEditText.class);
    confirmPasswordView = view;
    confirmPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConfirmPasswordChanged(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(confirmPasswordTextWatcher);
    // The remaining views have no listeners and are only assigned to the fragment.
    target.bgContainer = Utils.findRequiredViewAsType(source, R.id.bgContainer, "field 'bgContainer'", RelativeLayout.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'closeIv'", ImageView.class);
    target.passwordCondition1Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_1_iv, "field 'passwordCondition1Iv'", ImageView.class);
    target.passwordCondition2Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_2_iv, "field 'passwordCondition2Iv'", ImageView.class);
    target.passwordCondition3Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_3_iv, "field 'passwordCondition3Iv'", ImageView.class);
    target.passwordCondition4Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_4_iv, "field 'passwordCondition4Iv'", ImageView.class);
    target.currentTemporaryPasswordTv = Utils.findRequiredViewAsType(source, R.id.current_temporary_password_tv, "field 'currentTemporaryPasswordTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordDialogFragment target = this.target;
    // A second unbind call lands here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTv = null;
    target.currentPasswordTv = null;
    target.newPasswordTv = null;
    target.confirmPasswordTv = null;
    target.bgContainer = null;
    target.closeIv = null;
    target.passwordCondition1Iv = null;
    target.passwordCondition2Iv = null;
    target.passwordCondition3Iv = null;
    target.passwordCondition4Iv = null;
    target.currentTemporaryPasswordTv = null;

    ((TextView) currentPasswordView).removeTextChangedListener(currentPasswordTextWatcher);
    currentPasswordTextWatcher = null;
    currentPasswordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    ((TextView) confirmPasswordView).removeTextChangedListener(confirmPasswordTextWatcher);
    confirmPasswordTextWatcher = null;
    confirmPasswordView = null;
  }
}
