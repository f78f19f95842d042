/*
 * Looks up each required login view by id under a root view and assigns it to the matching
 * activity field, after the base binding has bound its own views. unbind clears these fields
 * before releasing the base bindings.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.login_root_ll, "field 'rootView'", LinearLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'passwordEditText'", EditText.class);
    target.loginEmailEdit = Utils.findRequiredViewAsType(source, R.id.login_email_edit, "field 'loginEmailEdit'", EditText.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_login_button, "field 'loginBtn'", TextView.class);
    target.assessmentBtn = Utils.findRequiredViewAsType(source, R.id.go_to_assessment_button, "field 'assessmentBtn'", TextView.class);
    target.keepMeSignedInCheckbox = Utils.findRequiredViewAsType(source, R.id.login_keepmesignedin_checkbox, "field 'keepMeSignedInCheckbox'", AppCompatCheckBox.class);
    target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.login_forgot_password_tv, "field 'forgotPasswordTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.passwordEditText = null;
    target.loginEmailEdit = null;
    target.loginBtn = null;
    target.assessmentBtn = null;
    target.keepMeSignedInCheckbox = null;
    target.forgotPasswordTextView = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
