/*
 * Looks up the five @BindView views of LogDiaryDialogFragment in a view tree and assigns them to
 * its fields, then sets them back to null in unbind.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class LogDiaryDialogFragment_ViewBinding implements Unbinder {
  private LogDiaryDialogFragment target;

  public LogDiaryDialogFragment_ViewBinding(LogDiaryDialogFragment target, View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
    target.logDiaryEt = Utils.findRequiredViewAsType(source, R.id.log_diary_et, "field 'logDiaryEt'", EditText.class);
    target.diaryTimeTv = Utils.findRequiredViewAsType(source, R.id.diary_time_tv, "field 'diaryTimeTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.diary_day_spinner, "field 'spinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    LogDiaryDialogFragment target = this.target;
    // A second unbind throws. The target is dropped first, so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.logDiaryEt = null;
    target.diaryTimeTv = null;
    target.saveBtn = null;
    target.spinner = null;
  }
}
