/*
 * Connects a BgReclassificationDialogFragment to its spinner and save-button views, and later
 * disconnects it. The constructor looks up both views under the given source view and stores them
 * in the fragment's fields. unbind nulls those fields and its own target reference, so each
 * binding can be unbound only once.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class BgReclassificationDialogFragment_ViewBinding implements Unbinder {
  private BgReclassificationDialogFragment target;

  @UiThread
  public BgReclassificationDialogFragment_ViewBinding(BgReclassificationDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in that error.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.bg_type_spinner, "field 'spinner'", Spinner.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.dialog_save, "field 'saveBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BgReclassificationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.spinner = null;
    target.saveBtn = null;
  }
}
