/*
 * Looks up the views of the home screen inside a given root view and stores them in the fields of
 * a HomeFragment, then clears those fields on request, acting as a Butter Knife Unbinder. The
 * constructor resolves every view at once by id, so a layout that lacks any of these ids, or holds
 * one of the wrong class, fails the whole binding. Between the two calls the binding keeps the
 * fragment in its target field. unbind may run only once, since it drops that reference and then
 * nulls each view field the constructor set.
 */
package com.elnevik.sugosure.presentation.view.fragment.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.CustomTextView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; afterwards null marks the binding as spent
   * and makes a second unbind throw.
   */
  private HomeFragment target;

  /**
   * source is the root that every lookup searches, so it must be a view whose subtree contains all
   * the ids below.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // IllegalStateException, quoting the field description string, when the view is absent or the
    // cast fails, so a lookup that returns never leaves its field null.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_rl, "field 'containerView'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeProgressStepsTextView = Utils.findRequiredViewAsType(source, R.id.home_progress_steps_tv, "field 'homeProgressStepsTextView'", TextView.class);
    target.homeProgressCaloriesTextView = Utils.findRequiredViewAsType(source, R.id.home_progress_calories_tv, "field 'homeProgressCaloriesTextView'", TextView.class);
    target.homeNetCaloriesValueTextView = Utils.findRequiredViewAsType(source, R.id.home_net_calories_value_tv, "field 'homeNetCaloriesValueTextView'", TextView.class);
    target.caloriesExpendedTextView = Utils.findRequiredViewAsType(source, R.id.home_calories_expended, "field 'caloriesExpendedTextView'", TextView.class);
    // Exercise rows come in pairs of a minutes view and a name view. The name views of rows 1 and
    // 3 are cast to CustomTextView while those of rows 2 and 4 are cast to TextView, so changing
    // the widget for one row means changing the class here and the field type in HomeFragment
    // together.
    target.homeExercise1MinsTextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_1_mins_tv, "field 'homeExercise1MinsTextView'", TextView.class);
    target.homeExercise1TextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_1_tv, "field 'homeExercise1TextView'", CustomTextView.class);
    target.homeExercise2MinsTextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_2_mins_tv, "field 'homeExercise2MinsTextView'", TextView.class);
    target.homeExercise2TextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_2_tv, "field 'homeExercise2TextView'", TextView.class);
    target.homeExercise3MinsTextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_3_mins_tv, "field 'homeExercise3MinsTextView'", TextView.class);
    target.homeExercise3TextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_3_tv, "field 'homeExercise3TextView'", CustomTextView.class);
    target.homeExercise4MinsTextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_4_mins_tv, "field 'homeExercise4MinsTextView'", TextView.class);
    target.homeExercise4TextView = Utils.findRequiredViewAsType(source, R.id.home_exercise_4_tv, "field 'homeExercise4TextView'", TextView.class);
    // The menu and its five buttons use the com.github.clans.fab classes. The buttons are looked
    // up on source rather than inside the menu, so they only need to lie somewhere under source.
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionMenu'", FloatingActionMenu.class);
    target.fabDiary = Utils.findRequiredViewAsType(source, R.id.fab_diary, "field 'fabDiary'", FloatingActionButton.class);
    target.fabWeight = Utils.findRequiredViewAsType(source, R.id.fab_weight, "field 'fabWeight'", FloatingActionButton.class);
    target.fabActivity = Utils.findRequiredViewAsType(source, R.id.fab_activity, "field 'fabActivity'", FloatingActionButton.class);
    target.fabBgReading = Utils.findRequiredViewAsType(source, R.id.fab_bg_reading, "field 'fabBgReading'", FloatingActionButton.class);
    target.fabMeals = Utils.findRequiredViewAsType(source, R.id.fab_meals, "field 'fabMeals'", FloatingActionButton.class);
    // The three circular indicators must be CircularProgressIndicator or a subclass of it, because
    // each lookup casts the view to that class.
    target.activityCircularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.activity_circular_progress, "field 'activityCircularProgressIndicator'", CircularProgressIndicator.class);
    target.caloriesCircularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.calories_circular_progress, "field 'caloriesCircularProgressIndicator'", CircularProgressIndicator.class);
    target.burntCircularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.burnt_circular_progress, "field 'burntCircularProgressIndicator'", CircularProgressIndicator.class);
    target.monitoringRl = Utils.findRequiredViewAsType(source, R.id.monitoring_rl, "field 'monitoringRl'", RelativeLayout.class);
    target.nonMonitoringIv = Utils.findRequiredViewAsType(source, R.id.non_monitoring_iv, "field 'nonMonitoringIv'", ImageView.class);
    // bgLl is cast to ConstraintLayout while bg1Ll to bg4Ll below are cast to LinearLayout, and
    // the field types in HomeFragment have to match these classes.
    target.bgLl = Utils.findRequiredViewAsType(source, R.id.bg_ll, "field 'bgLl'", ConstraintLayout.class);
    // The bg section has four fixed slots, numbered 1 to 4, each with a container, time, unit,
    // value, classification and sub-classification view. Adding a fifth slot needs a new line in
    // each group here and in unbind.
    target.bg1Ll = Utils.findRequiredViewAsType(source, R.id.bg_1_ll, "field 'bg1Ll'", LinearLayout.class);
    target.bg2Ll = Utils.findRequiredViewAsType(source, R.id.bg_2_ll, "field 'bg2Ll'", LinearLayout.class);
    target.bg3Ll = Utils.findRequiredViewAsType(source, R.id.bg_3_ll, "field 'bg3Ll'", LinearLayout.class);
    target.bg4Ll = Utils.findRequiredViewAsType(source, R.id.bg_4_ll, "field 'bg4Ll'", LinearLayout.class);
    target.bg1Time = Utils.findRequiredViewAsType(source, R.id.bg_1_time, "field 'bg1Time'", TextView.class);
    target.bg2Time = Utils.findRequiredViewAsType(source, R.id.bg_2_time, "field 'bg2Time'", TextView.class);
    target.bg3Time = Utils.findRequiredViewAsType(source, R.id.bg_3_time, "field 'bg3Time'", TextView.class);
    target.bg4Time = Utils.findRequiredViewAsType(source, R.id.bg_4_time, "field 'bg4Time'", TextView.class);
    target.bg1Unit = Utils.findRequiredViewAsType(source, R.id.bg_1_unit, "field 'bg1Unit'", TextView.class);
    target.bg2Unit = Utils.findRequiredViewAsType(source, R.id.bg_2_unit, "field 'bg2Unit'", TextView.class);
    target.bg3Unit = Utils.findRequiredViewAsType(source, R.id.bg_3_unit, "field 'bg3Unit'", TextView.class);
    target.bg4Unit = Utils.findRequiredViewAsType(source, R.id.bg_4_unit, "field 'bg4Unit'", TextView.class);
    target.bg1Value = Utils.findRequiredViewAsType(source, R.id.bg_1_value, "field 'bg1Value'", TextView.class);
    target.bg2Value = Utils.findRequiredViewAsType(source, R.id.bg_2_value, "field 'bg2Value'", TextView.class);
    target.bg3Value = Utils.findRequiredViewAsType(source, R.id.bg_3_value, "field 'bg3Value'", TextView.class);
    target.bg4Value = Utils.findRequiredViewAsType(source, R.id.bg_4_value, "field 'bg4Value'", TextView.class);
    target.bg1Classification = Utils.findRequiredViewAsType(source, R.id.bg_1_classification, "field 'bg1Classification'", TextView.class);
    target.bg2Classification = Utils.findRequiredViewAsType(source, R.id.bg_2_classification, "field 'bg2Classification'", TextView.class);
    target.bg3Classification = Utils.findRequiredViewAsType(source, R.id.bg_3_classification, "field 'bg3Classification'", TextView.class);
    target.bg4Classification = Utils.findRequiredViewAsType(source, R.id.bg_4_classification, "field 'bg4Classification'", TextView.class);
    target.bg1SubClassification = Utils.findRequiredViewAsType(source, R.id.bg_1_sub_classification, "field 'bg1SubClassification'", TextView.class);
    target.bg2SubClassification = Utils.findRequiredViewAsType(source, R.id.bg_2_sub_classification, "field 'bg2SubClassification'", TextView.class);
    target.bg3SubClassification = Utils.findRequiredViewAsType(source, R.id.bg_3_sub_classification, "field 'bg3SubClassification'", TextView.class);
    target.bg4SubClassification = Utils.findRequiredViewAsType(source, R.id.bg_4_sub_classification, "field 'bg4SubClassification'", TextView.class);
    // steps_target_tv and target_steps_tv are distinct ids bound to distinct fields (stepsTargetTv
    // here, targetStepsTv further down), so the layout must contain both views.
    target.stepsTargetTv = Utils.findRequiredViewAsType(source, R.id.steps_target_tv, "field 'stepsTargetTv'", TextView.class);
    target.caloriesLimitTv = Utils.findRequiredViewAsType(source, R.id.calories_limit_tv, "field 'caloriesLimitTv'", TextView.class);
    // The steps, burnt and consumed measures each have a pair of ProgressBars, a normal one and an
    // overshoot one. Their ids are camel case, unlike the snake-case ids elsewhere, and the id
    // text must match the layout exactly.
    target.stepsProgressBar = Utils.findRequiredViewAsType(source, R.id.stepsProgressBar, "field 'stepsProgressBar'", ProgressBar.class);
    target.stepsOvershootProgressBar = Utils.findRequiredViewAsType(source, R.id.stepsOvershootProgressBar, "field 'stepsOvershootProgressBar'", ProgressBar.class);
    target.burntProgressBar = Utils.findRequiredViewAsType(source, R.id.burntProgressBar, "field 'burntProgressBar'", ProgressBar.class);
    target.burntOvershootProgressBar = Utils.findRequiredViewAsType(source, R.id.burntOvershootProgressBar, "field 'burntOvershootProgressBar'", ProgressBar.class);
    target.consumedProgressBar = Utils.findRequiredViewAsType(source, R.id.consumedProgressBar, "field 'consumedProgressBar'", ProgressBar.class);
    target.consumedOvershootProgressBar = Utils.findRequiredViewAsType(source, R.id.consumedOvershootProgressBar, "field 'consumedOvershootProgressBar'", ProgressBar.class);
    // These monitoring views, like monitoringRl and nonMonitoringIv above, are all required, so
    // the monitoring and non-monitoring views must all exist in the layout together.
    target.nonMonitoringBgLl = Utils.findRequiredViewAsType(source, R.id.non_monitoring_bg_ll, "field 'nonMonitoringBgLl'", LinearLayout.class);
    target.monitoringDueTv = Utils.findRequiredViewAsType(source, R.id.monitoring_due_tv, "field 'monitoringDueTv'", TextView.class);
    target.monitoringDueLl = Utils.findRequiredViewAsType(source, R.id.monitoring_due_ll, "field 'monitoringDueLl'", LinearLayout.class);
    target.nextMonitoringDayLl = Utils.findRequiredViewAsType(source, R.id.next_monitoring_day_ll, "field 'nextMonitoringDayLl'", LinearLayout.class);
    target.lastMonitoringDayLl = Utils.findRequiredViewAsType(source, R.id.last_monitoring_day_ll, "field 'lastMonitoringDayLl'", LinearLayout.class);
    target.lastMonitoringDayTv = Utils.findRequiredViewAsType(source, R.id.last_monitoring_day_tv, "field 'lastMonitoringDayTv'", TextView.class);
    target.nextMonitoringDayTv = Utils.findRequiredViewAsType(source, R.id.next_monitoring_day_tv, "field 'nextMonitoringDayTv'", TextView.class);
    target.burntTv = Utils.findRequiredViewAsType(source, R.id.burnt_tv, "field 'burntTv'", TextView.class);
    target.consumedTv = Utils.findRequiredViewAsType(source, R.id.consumed_tv, "field 'consumedTv'", TextView.class);
    target.netCaloriesTv = Utils.findRequiredViewAsType(source, R.id.net_calories_tv, "field 'netCaloriesTv'", TextView.class);
    target.targetCaloriesTv = Utils.findRequiredViewAsType(source, R.id.target_calories_tv, "field 'targetCaloriesTv'", TextView.class);
    // The three card views are cast to RelativeLayout through the class argument, so the layout
    // may use RelativeLayout or any subclass of it for them.
    target.activityCardView = Utils.findRequiredViewAsType(source, R.id.activity_cardview, "field 'activityCardView'", RelativeLayout.class);
    target.caloriesCardView = Utils.findRequiredViewAsType(source, R.id.calories_cardview, "field 'caloriesCardView'", RelativeLayout.class);
    target.bgCardView = Utils.findRequiredViewAsType(source, R.id.bg_cardview, "field 'bgCardView'", RelativeLayout.class);
    target.rememberMealTv = Utils.findRequiredViewAsType(source, R.id.remember_meal_tv, "field 'rememberMealTv'", TextView.class);
    target.targetStepsTv = Utils.findRequiredViewAsType(source, R.id.target_steps_tv, "field 'targetStepsTv'", TextView.class);
    target.bgSectionLl = Utils.findRequiredViewAsType(source, R.id.bg_section_ll, "field 'bgSectionLl'", LinearLayout.class);
    // Last lookup. If any earlier lookup threw, the fragment is left with the fields before it set
    // and the ones after it still null, while target already points at the fragment.
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
  }

  /**
   * Releases the binding: after it returns, the fragment holds none of the views bound above and
   * this object holds no fragment.
   */
  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are nulled through the
    // local.
    HomeFragment target = this.target;
    // A second call finds target null and throws rather than doing nothing, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor set; a field added to the
    // constructor needs a matching line here, or the fragment keeps that view after unbind.
    target.containerView = null;
    target.swipeRefreshLayout = null;
    target.homeProgressStepsTextView = null;
    target.homeProgressCaloriesTextView = null;
    target.homeNetCaloriesValueTextView = null;
    target.caloriesExpendedTextView = null;
    target.homeExercise1MinsTextView = null;
    target.homeExercise1TextView = null;
    target.homeExercise2MinsTextView = null;
    target.homeExercise2TextView = null;
    target.homeExercise3MinsTextView = null;
    target.homeExercise3TextView = null;
    target.homeExercise4MinsTextView = null;
    target.homeExercise4TextView = null;
    target.floatingActionMenu = null;
    target.fabDiary = null;
    target.fabWeight = null;
    target.fabActivity = null;
    target.fabBgReading = null;
    target.fabMeals = null;
    target.activityCircularProgressIndicator = null;
    target.caloriesCircularProgressIndicator = null;
    target.burntCircularProgressIndicator = null;
    target.monitoringRl = null;
    target.nonMonitoringIv = null;
    target.bgLl = null;
    // The four bg slots are cleared group by group, in the same grouping as the lookups above.
    target.bg1Ll = null;
    target.bg2Ll = null;
    target.bg3Ll = null;
    target.bg4Ll = null;
    target.bg1Time = null;
    target.bg2Time = null;
    target.bg3Time = null;
    target.bg4Time = null;
    target.bg1Unit = null;
    target.bg2Unit = null;
    target.bg3Unit = null;
    target.bg4Unit = null;
    target.bg1Value = null;
    target.bg2Value = null;
    target.bg3Value = null;
    target.bg4Value = null;
    target.bg1Classification = null;
    target.bg2Classification = null;
    target.bg3Classification = null;
    target.bg4Classification = null;
    target.bg1SubClassification = null;
    target.bg2SubClassification = null;
    target.bg3SubClassification = null;
    target.bg4SubClassification = null;
    target.stepsTargetTv = null;
    target.caloriesLimitTv = null;
    target.stepsProgressBar = null;
    target.stepsOvershootProgressBar = null;
    target.burntProgressBar = null;
    target.burntOvershootProgressBar = null;
    target.consumedProgressBar = null;
    target.consumedOvershootProgressBar = null;
    target.nonMonitoringBgLl = null;
    target.monitoringDueTv = null;
    target.monitoringDueLl = null;
    target.nextMonitoringDayLl = null;
    target.lastMonitoringDayLl = null;
    target.lastMonitoringDayTv = null;
    target.nextMonitoringDayTv = null;
    target.burntTv = null;
    target.consumedTv = null;
    target.netCaloriesTv = null;
    target.targetCaloriesTv = null;
    target.activityCardView = null;
    target.caloriesCardView = null;
    target.bgCardView = null;
    target.rememberMealTv = null;
    target.targetStepsTv = null;
    target.bgSectionLl = null;
    // Last field cleared; apart from these view fields, nothing else on the fragment is changed.
    target.mHorizontalScrollView = null;
  }
}
