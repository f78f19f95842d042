/*
 * Connects the views of the trends overview layout to fields of a TrendsFragment, and later
 * disconnects them. The constructor looks up twenty-five views by id inside the given root view
 * and stores each one in the matching field of the fragment. unbind clears those same fields. The
 * fragment's fields hold views only between construction and unbind, and unbind may run only once
 * per instance.
 */
package com.elnevik.sugosure.presentation.view.fragment.trends;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class TrendsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, which marks this binding as
   * spent.
   */
  private TrendsFragment target;

  /**
   * source is the root view searched for every id, and target receives the results. Each lookup
   * throws if its id is absent or the view has another class. A layout change that drops or
   * retypes one of these views therefore fails at binding time, not later when the field is used.
   */
  public TrendsFragment_ViewBinding(TrendsFragment target, View source) {
    this.target = target;

    // The quoted string names the field and only appears in the error message when this lookup
    // fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trends_overview_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The three cards are cast to RelativeLayout, so the layout must declare these ids as
    // RelativeLayout or a subclass of it.
    target.activityCardView = Utils.findRequiredViewAsType(source, R.id.activity_cardview, "field 'activityCardView'", RelativeLayout.class);
    target.caloriesCardView = Utils.findRequiredViewAsType(source, R.id.calories_cardview, "field 'caloriesCardView'", RelativeLayout.class);
    target.bgCardView = Utils.findRequiredViewAsType(source, R.id.bg_cardview, "field 'bgCardView'", RelativeLayout.class);
    target.activityProgressImageView = Utils.findRequiredViewAsType(source, R.id.activity_progress_iv, "field 'activityProgressImageView'", ImageView.class);
    target.targetProgressImageView = Utils.findRequiredViewAsType(source, R.id.target_progress_iv, "field 'targetProgressImageView'", ImageView.class);
    target.bgProgressView = Utils.findRequiredViewAsType(source, R.id.bg_progress_view, "field 'bgProgressView'", LinearLayout.class);
    target.targetCaloriesImageView = Utils.findRequiredViewAsType(source, R.id.target_calories_iv, "field 'targetCaloriesImageView'", ImageView.class);
    target.bgArrow = Utils.findRequiredViewAsType(source, R.id.bg_arrow, "field 'bgArrow'", Button.class);
    target.activityProgressPointer = Utils.findRequiredViewAsType(source, R.id.activity_progress_pointer, "field 'activityProgressPointer'", LinearLayout.class);
    target.llCaloriesProgressPointer = Utils.findRequiredViewAsType(source, R.id.llProgressCalories, "field 'llCaloriesProgressPointer'", LinearLayout.class);
    target.caloriesProgressImageView = Utils.findRequiredViewAsType(source, R.id.calories_progress_iv, "field 'caloriesProgressImageView'", ImageView.class);
    target.bgProgressPointer = Utils.findRequiredViewAsType(source, R.id.bg_progress_pointer, "field 'bgProgressPointer'", LinearLayout.class);
    target.averageExerciseTv = Utils.findRequiredViewAsType(source, R.id.average_exercise_tv, "field 'averageExerciseTv'", TextView.class);
    target.netCaloriesTv = Utils.findRequiredViewAsType(source, R.id.net_calories_tv, "field 'netCaloriesTv'", TextView.class);
    target.weightDateTv = Utils.findRequiredViewAsType(source, R.id.weight_date_tv, "field 'weightDateTv'", TextView.class);
    target.averageBGReadingTv = Utils.findRequiredViewAsType(source, R.id.average_bg_reading_tv, "field 'averageBGReadingTv'", TextView.class);
    target.weightValueTv = Utils.findRequiredViewAsType(source, R.id.weight_value_tv, "field 'weightValueTv'", TextView.class);
    target.lowCountTv = Utils.findRequiredViewAsType(source, R.id.low_count_tv, "field 'lowCountTv'", TextView.class);
    target.stepsPerDayTv = Utils.findRequiredViewAsType(source, R.id.steps_per_day_tv, "field 'stepsPerDayTv'", TextView.class);
    target.lowReadingsTv = Utils.findRequiredViewAsType(source, R.id.low_readings_tv, "field 'lowReadingsTv'", TextView.class);
    // Unlike the three cards above, this child is cast to CardView, so its layout element must be
    // that class.
    target.caloriesCardviewChild = Utils.findRequiredViewAsType(source, R.id.calories_cardview_child, "field 'caloriesCardviewChild'", CardView.class);
    target.exerciseMinTargetTv = Utils.findRequiredViewAsType(source, R.id.exercise_min_target_tv, "field 'exerciseMinTargetTv'", TextView.class);
    target.weightTargetTv = Utils.findRequiredViewAsType(source, R.id.weight_target_tv, "field 'weightTargetTv'", TextView.class);
    target.aboveTargetCountTv = Utils.findRequiredViewAsType(source, R.id.above_target_count_tv, "field 'aboveTargetCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before any view is touched. A second unbind then
    // fails at once with IllegalStateException instead of clearing an already cleared fragment.
    TrendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the view hierarchy, so the views are
    // not kept alive after teardown. Any fragment code that reads these fields after unbind sees
    // null.
    target.swipeRefreshLayout = null;
    target.activityCardView = null;
    target.caloriesCardView = null;
    target.bgCardView = null;
    target.activityProgressImageView = null;
    target.targetProgressImageView = null;
    target.bgProgressView = null;
    target.targetCaloriesImageView = null;
    target.bgArrow = null;
    target.activityProgressPointer = null;
    target.llCaloriesProgressPointer = null;
    target.caloriesProgressImageView = null;
    target.bgProgressPointer = null;
    target.averageExerciseTv = null;
    target.netCaloriesTv = null;
    target.weightDateTv = null;
    target.averageBGReadingTv = null;
    target.weightValueTv = null;
    target.lowCountTv = null;
    target.stepsPerDayTv = null;
    target.lowReadingsTv = null;
    target.caloriesCardviewChild = null;
    target.exerciseMinTargetTv = null;
    target.weightTargetTv = null;
    target.aboveTargetCountTv = null;
  }
}
