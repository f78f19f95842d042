/*
 * Connects ResetPasswordDialogFragment to its inflated layout. It finds the fragment's nine views
 * by id and attaches text watchers to the two password fields. The watchers pass onTextChanged to
 * onNewPasswordChanged and onConfirmPasswordChanged. The views and watchers kept in this class
 * exist so that unbind can remove the same watcher objects from the same views. unbind clears
 * every view field of the target and can run only once.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaEditText;

public class ResetPasswordDialogFragment_ViewBinding implements Unbinder {
  private ResetPasswordDialogFragment target;

  /**
   * The new-password view, kept so unbind can remove its watcher.
   */
  private View view915f;

  /**
   * removeTextChangedListener needs this same instance to find and remove the watcher.
   */
  private TextWatcher view915fTextWatcher;

  private View view9160;

  private TextWatcher view9160TextWatcher;

  public ResetPasswordDialogFragment_ViewBinding(final ResetPasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", MontserratSemiBoldTextView.class);
    // A single lookup serves both the field and the listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.new_password_tv, "field 'newPasswordTv' and method 'onNewPasswordChanged'");
    target.newPasswordTv = Utils.castView(view, R.id.new_password_tv, "field 'newPasswordTv'", ProximaEditText.class);
    view915f = view;
    view915fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged receives text, start, before and count; count (p3) is not passed on to the
        // fragment.
        target.onNewPasswordChanged(p0, p1, p2);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view915fTextWatcher);
    // The new-password watcher is already attached at this point; this sets up the same pairing
    // for the confirm field.
    view = Utils.findRequiredView(source, R.id.confirm_password_tv, "field 'confirmPasswordTv' and method 'onConfirmPasswordChanged'");
    target.confirmPasswordTv = Utils.castView(view, R.id.confirm_password_tv, "field 'confirmPasswordTv'", ProximaEditText.class);
    view9160 = view;
    view9160TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view9160TextWatcher);
    // The remaining views are bound only as fields, with no listeners.
    target.bgContainer = Utils.findRequiredViewAsType(source, R.id.bgContainer, "field 'bgContainer'", RelativeLayout.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'closeIv'", ImageView.class);
    target.passwordCondition1Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_1_iv, "field 'passwordCondition1Iv'", ImageView.class);
    target.passwordCondition2Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_2_iv, "field 'passwordCondition2Iv'", ImageView.class);
    target.passwordCondition3Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_3_iv, "field 'passwordCondition3Iv'", ImageView.class);
    target.passwordCondition4Iv = Utils.findRequiredViewAsType(source, R.id.password_condition_4_iv, "field 'passwordCondition4Iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResetPasswordDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind throws at the check above.
    this.target = null;

    // The watchers are removed through view915f and view9160, which this class holds. Nulling the
    // target's fields first therefore does not stop that removal.
    target.errorTv = null;
    target.newPasswordTv = null;
    target.confirmPasswordTv = null;
    target.bgContainer = null;
    target.closeIv = null;
    target.passwordCondition1Iv = null;
    target.passwordCondition2Iv = null;
    target.passwordCondition3Iv = null;
    target.passwordCondition4Iv = null;

    ((TextView) view915f).removeTextChangedListener(view915fTextWatcher);
    view915fTextWatcher = null;
    view915f = null;
    ((TextView) view9160).removeTextChangedListener(view9160TextWatcher);
    view9160TextWatcher = null;
    view9160 = null;
  }
}
