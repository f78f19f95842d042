/*
 * Finds the seven views of the blood pressure and weight dialog layout by id, assigns each to the
 * fragment's matching field, and clears them all again in unbind. A missing id, or a view of a
 * different class, makes Utils.findRequiredViewAsType fail with the field name in its message.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class LogBpWeightDialogFragment_ViewBinding implements Unbinder {
  private LogBpWeightDialogFragment target;

  public LogBpWeightDialogFragment_ViewBinding(LogBpWeightDialogFragment target, View source) {
    this.target = target;

    target.bpWeightTimeTv = Utils.findRequiredViewAsType(source, R.id.bp_weight_time_tv, "field 'bpWeightTimeTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.logWeightTextView = Utils.findRequiredViewAsType(source, R.id.log_weight_tv, "field 'logWeightTextView'", TextView.class);
    target.logSystolicTextView = Utils.findRequiredViewAsType(source, R.id.log_systolic_tv, "field 'logSystolicTextView'", TextView.class);
    target.logDiastolicTextView = Utils.findRequiredViewAsType(source, R.id.log_diastolic_tv, "field 'logDiastolicTextView'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.diary_day_spinner, "field 'spinner'", AppCompatSpinner.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException. After the first unbind this binding keeps no reference to the
    // fragment.
    LogBpWeightDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bpWeightTimeTv = null;
    target.saveBtn = null;
    target.logWeightTextView = null;
    target.logSystolicTextView = null;
    target.logDiastolicTextView = null;
    target.spinner = null;
    target.ivClose = null;
  }
}
