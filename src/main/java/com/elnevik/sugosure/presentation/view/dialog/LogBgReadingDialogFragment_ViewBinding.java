/*
 * Looks up seven child views of the fragment's inflated layout by resource id and stores each one
 * in the matching fragment field, then clears those fields again on unbind.
 * Utils.findRequiredViewAsType fails when an id is missing or the view is not of the expected
 * class, and the quoted field name appears in its message.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.BGProximaEditText;

public class LogBgReadingDialogFragment_ViewBinding implements Unbinder {
  private LogBgReadingDialogFragment target;

  public LogBgReadingDialogFragment_ViewBinding(LogBgReadingDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
    target.bgTimeTv = Utils.findRequiredViewAsType(source, R.id.diary_time_tv, "field 'bgTimeTv'", TextView.class);
    target.bgManualEntryEditText = Utils.findRequiredViewAsType(source, R.id.bg_manual_entry_et, "field 'bgManualEntryEditText'", BGProximaEditText.class);
    target.logBgSyncButton = Utils.findRequiredViewAsType(source, R.id.log_bg_sync_btn, "field 'logBgSyncButton'", ImageView.class);
    target.logBgSaveButton = Utils.findRequiredViewAsType(source, R.id.log_bg_save_btn, "field 'logBgSaveButton'", Button.class);
    target.bgContainer = Utils.findRequiredViewAsType(source, R.id.bg_container, "field 'bgContainer'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.diary_day_spinner, "field 'spinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target before clearing the fields makes a second unbind throw
    // IllegalStateException instead of silently clearing again. After the first unbind this object
    // keeps no reference to the fragment.
    LogBgReadingDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.bgTimeTv = null;
    target.bgManualEntryEditText = null;
    target.logBgSyncButton = null;
    target.logBgSaveButton = null;
    target.bgContainer = null;
    target.spinner = null;
  }
}
