/*
 * Binds the views of a LogActivityDialogFragment layout into that fragment's fields, and clears
 * them again. The constructor looks up each view by id under the given root and stores it in the
 * matching field. Butter Knife's findRequiredViewAsType throws if an id is absent, and it uses the
 * quoted field text in its error message. The unbind method nulls the same fields and can run only
 * once per instance.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class LogActivityDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and nulled by unbind, which is how
   * unbind detects a second call.
   */
  private LogActivityDialogFragment target;

  /**
   * Every view listed here must exist under source with a compatible type, so the layout and these
   * fields have to change together.
   */
  public LogActivityDialogFragment_ViewBinding(LogActivityDialogFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
    target.durationSpinner = Utils.findRequiredViewAsType(source, R.id.duration_spinner, "field 'durationSpinner'", Spinner.class);
    target.activityTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_time_tv, "field 'activityTimeTv'", TextView.class);
    target.exerciseNameTv = Utils.findRequiredViewAsType(source, R.id.exercise_name_tv, "field 'exerciseNameTv'", TextView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", Button.class);
    target.exerciseSuggestionsRv = Utils.findRequiredViewAsType(source, R.id.exercise_suggestions_rv, "field 'exerciseSuggestionsRv'", RecyclerView.class);
    target.spinnerDay = Utils.findRequiredViewAsType(source, R.id.diary_day_spinner, "field 'spinnerDay'", AppCompatSpinner.class);
    target.notFoundVisibility = Utils.findRequiredViewAsType(source, R.id.not_found_visibility, "field 'notFoundVisibility'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the remaining lines can
    // still reach it.
    LogActivityDialogFragment target = this.target;
    // A second unbind fails fast here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.durationSpinner = null;
    target.activityTimeTv = null;
    target.exerciseNameTv = null;
    target.saveBtn = null;
    target.checkBtn = null;
    target.exerciseSuggestionsRv = null;
    target.spinnerDay = null;
    target.notFoundVisibility = null;
  }
}
