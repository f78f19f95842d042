/*
 * Binds the five views of MealSelectionDialogFragment from the inflated layout by their ids and
 * clears them on unbind. A lookup throws, naming the field, if its id is missing or the view has a
 * different type. unbind can be called only once: after the first call target is null, and a
 * second call throws IllegalStateException.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class MealSelectionDialogFragment_ViewBinding implements Unbinder {
  private MealSelectionDialogFragment target;

  public MealSelectionDialogFragment_ViewBinding(MealSelectionDialogFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message when the view is absent or has
    // the wrong type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
    target.btnCamera = Utils.findRequiredViewAsType(source, R.id.meal_selection_camera_btn, "field 'btnCamera'", Button.class);
    target.btnGallery = Utils.findRequiredViewAsType(source, R.id.meal_selection_gallery_btn, "field 'btnGallery'", Button.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.meal_selection_search_btn, "field 'btnSearch'", Button.class);
    target.btnFavourites = Utils.findRequiredViewAsType(source, R.id.meal_selection_favourites_btn, "field 'btnFavourites'", Button.class);
  }

  @Override
  public void unbind() {
    MealSelectionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.ivClose = null;
    target.btnCamera = null;
    target.btnGallery = null;
    target.btnSearch = null;
    target.btnFavourites = null;
  }
}
