/*
 * Binds the views of LogMealDialogFragment. The constructor looks up each id in the given view
 * tree, casts the view to the field's type and stores it on the fragment, and unbind sets all
 * those fields back to null. The constructor needs every one of these ids present in the tree it
 * is given, and unbind may run only once per binding.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LogMealDialogFragment_ViewBinding implements Unbinder {
  private LogMealDialogFragment target;

  public LogMealDialogFragment_ViewBinding(LogMealDialogFragment target, View source) {
    // The target is kept only so that unbind can reach the same fields later.
    this.target = target;

    // Uses the same id, dialog_log_diary_close_iv, as the close icon in the diary dialog.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.dialog_log_diary_close_iv, "field 'ivClose'", ImageView.class);
    // The meal photo must be a Fresco SimpleDraweeView, so the lookup fails if the layout holds a
    // plain image view there.
    target.mealPhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.meal_photo_srv, "field 'mealPhotoSimpleDraweeView'", SimpleDraweeView.class);
    target.mealUploadImageView = Utils.findRequiredViewAsType(source, R.id.meal_upload_iv, "field 'mealUploadImageView'", ImageView.class);
    target.diaryTimeTv = Utils.findRequiredViewAsType(source, R.id.diary_time_tv, "field 'diaryTimeTv'", TextView.class);
    target.logMealFoodEt = Utils.findRequiredViewAsType(source, R.id.log_meal_food_et, "field 'logMealFoodEt'", EditText.class);
    target.logMealQuantityEt = Utils.findRequiredViewAsType(source, R.id.log_meal_quantity_et, "field 'logMealQuantityEt'", EditText.class);
    target.logMealSaveTv = Utils.findRequiredViewAsType(source, R.id.log_meal_save_tv, "field 'logMealSaveTv'", TextView.class);
    // The field named logSearchFoodTv is bound to an EditText under the id log_search_food_et.
    target.logSearchFoodTv = Utils.findRequiredViewAsType(source, R.id.log_search_food_et, "field 'logSearchFoodTv'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.diary_day_spinner, "field 'spinner'", AppCompatSpinner.class);
    target.logMealEntriesLl = Utils.findRequiredViewAsType(source, R.id.log_meal_entries_ll, "field 'logMealEntriesLl'", LinearLayout.class);
    target.mealSuggestionsRv = Utils.findRequiredViewAsType(source, R.id.meal_suggestions_rv, "field 'mealSuggestionsRv'", RecyclerView.class);
    target.logMealSuggestionsLl = Utils.findRequiredViewAsType(source, R.id.log_meal_suggestions_ll, "field 'logMealSuggestionsLl'", LinearLayout.class);
    target.perServingMinusTv = Utils.findRequiredViewAsType(source, R.id.per_serving_minus_tv, "field 'perServingMinusTv'", TextView.class);
    target.perServingPlusTv = Utils.findRequiredViewAsType(source, R.id.per_serving_plus_tv, "field 'perServingPlusTv'", TextView.class);
    target.perServingQuantityTv = Utils.findRequiredViewAsType(source, R.id.per_serving_quantity_tv, "field 'perServingQuantityTv'", TextView.class);
    target.perServingTv = Utils.findRequiredViewAsType(source, R.id.per_serving_tv, "field 'perServingTv'", TextView.class);
    // mealCheckBtn expects a Button under the id log_meal_check_tv; a view of any other type there
    // fails the lookup.
    target.mealCheckBtn = Utils.findRequiredViewAsType(source, R.id.log_meal_check_tv, "field 'mealCheckBtn'", Button.class);
    // profileImageLl must be a FrameLayout, while searchLl and the other fields ending in Ll here
    // are LinearLayouts.
    target.profileImageLl = Utils.findRequiredViewAsType(source, R.id.profile_image_ll, "field 'profileImageLl'", FrameLayout.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.favTv = Utils.findRequiredViewAsType(source, R.id.fav_tv, "field 'favTv'", TextView.class);
    target.mealSearchBtn = Utils.findRequiredViewAsType(source, R.id.log_meal_search_btn, "field 'mealSearchBtn'", Button.class);
    target.logMealFoodTitleTv = Utils.findRequiredViewAsType(source, R.id.log_meal_food_tv, "field 'logMealFoodTitleTv'", TextView.class);
    // notFoundVisibility is a RelativeLayout, and its text is bound separately as notFoundTv.
    target.notFoundVisibility = Utils.findRequiredViewAsType(source, R.id.not_found_visibility, "field 'notFoundVisibility'", RelativeLayout.class);
    target.notFoundTv = Utils.findRequiredViewAsType(source, R.id.not_found_tv, "field 'notFoundTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LogMealDialogFragment target = this.target;
    // Throws on a second call, because the first call has already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the fragment from holding views of a layout it no longer shows;
    // they can be used again only after a new binding.
    target.ivClose = null;
    target.mealPhotoSimpleDraweeView = null;
    target.mealUploadImageView = null;
    target.diaryTimeTv = null;
    target.logMealFoodEt = null;
    target.logMealQuantityEt = null;
    target.logMealSaveTv = null;
    target.logSearchFoodTv = null;
    target.spinner = null;
    target.logMealEntriesLl = null;
    target.mealSuggestionsRv = null;
    target.logMealSuggestionsLl = null;
    target.perServingMinusTv = null;
    target.perServingPlusTv = null;
    target.perServingQuantityTv = null;
    target.perServingTv = null;
    target.mealCheckBtn = null;
    target.profileImageLl = null;
    target.searchLl = null;
    target.favTv = null;
    target.mealSearchBtn = null;
    target.logMealFoodTitleTv = null;
    target.notFoundVisibility = null;
    target.notFoundTv = null;
  }
}
