/*
 * Binds a ForgotPasswordDialogFragment's reset button, close icon and email field to views in its
 * layout with ButterKnife, and unbind clears those same three fields. No listeners are attached
 * here, because the fragment sets its own click handlers.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class ForgotPasswordDialogFragment_ViewBinding implements Unbinder {
  private ForgotPasswordDialogFragment target;

  @UiThread
  public ForgotPasswordDialogFragment_ViewBinding(ForgotPasswordDialogFragment target,
      View source) {
    this.target = target;

    target.resetBtn = Utils.findRequiredViewAsType(source, R.id.dialog_ok, "field 'resetBtn'", TextView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'closeIv'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.email_address_et, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordDialogFragment target = this.target;
    // Calling unbind a second time fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetBtn = null;
    target.closeIv = null;
    target.editText = null;
  }
}
