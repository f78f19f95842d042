/*
 * Attaches the views of the lifestyle screen to a LifestyleActivity's fields and later releases
 * them, following ButterKnife's binding contract. Construction binds the base-class views first
 * through super. It then looks up each view by resource id under a source view and casts it to the
 * field's type. unbind reverses this and sets every field to null. It may run only once per
 * binding, and the base class is cleared last.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class LifestyleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Keeps the bound activity until unbind; null here marks the binding as already cleared.
   */
  private LifestyleActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this binding is created.
   */
  public LifestyleActivity_ViewBinding(LifestyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs first so the base fields exist before the subclass fields; target is stored
   * afterwards so unbind can reach the same activity.
   */
  public LifestyleActivity_ViewBinding(LifestyleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type. The quoted field name identifies which field broke.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.lifestyle_ll, "field 'rootView'", LinearLayout.class);
    // Fourteen checkboxes follow: two exercise rows, each with one box per weekday from Monday to
    // Sunday, mapped id-for-field in the same order.
    target.exercise1Monday = Utils.findRequiredViewAsType(source, R.id.exercise_1_monday_checkbox, "field 'exercise1Monday'", CheckBox.class);
    target.exercise1Tuesday = Utils.findRequiredViewAsType(source, R.id.exercise_1_tuesday_checkbox, "field 'exercise1Tuesday'", CheckBox.class);
    target.exercise1Wednesday = Utils.findRequiredViewAsType(source, R.id.exercise_1_wednesday_checkbox, "field 'exercise1Wednesday'", CheckBox.class);
    target.exercise1Thursday = Utils.findRequiredViewAsType(source, R.id.exercise_1_thursday_checkbox, "field 'exercise1Thursday'", CheckBox.class);
    target.exercise1Friday = Utils.findRequiredViewAsType(source, R.id.exercise_1_friday_checkbox, "field 'exercise1Friday'", CheckBox.class);
    target.exercise1Saturday = Utils.findRequiredViewAsType(source, R.id.exercise_1_saturday_checkbox, "field 'exercise1Saturday'", CheckBox.class);
    target.exercise1Sunday = Utils.findRequiredViewAsType(source, R.id.exercise_1_sunday_checkbox, "field 'exercise1Sunday'", CheckBox.class);
    target.exercise2Monday = Utils.findRequiredViewAsType(source, R.id.exercise_2_monday_checkbox, "field 'exercise2Monday'", CheckBox.class);
    target.exercise2Tuesday = Utils.findRequiredViewAsType(source, R.id.exercise_2_tuesday_checkbox, "field 'exercise2Tuesday'", CheckBox.class);
    target.exercise2Wednesday = Utils.findRequiredViewAsType(source, R.id.exercise_2_wednesday_checkbox, "field 'exercise2Wednesday'", CheckBox.class);
    target.exercise2Thursday = Utils.findRequiredViewAsType(source, R.id.exercise_2_thursday_checkbox, "field 'exercise2Thursday'", CheckBox.class);
    target.exercise2Friday = Utils.findRequiredViewAsType(source, R.id.exercise_2_friday_checkbox, "field 'exercise2Friday'", CheckBox.class);
    target.exercise2Saturday = Utils.findRequiredViewAsType(source, R.id.exercise_2_saturday_checkbox, "field 'exercise2Saturday'", CheckBox.class);
    target.exercise2Sunday = Utils.findRequiredViewAsType(source, R.id.exercise_2_sunday_checkbox, "field 'exercise2Sunday'", CheckBox.class);
    // Each exercise spinner is paired with a duration spinner, giving two exercise/duration pairs
    // that line up with the two checkbox rows.
    target.exercise1Spinner = Utils.findRequiredViewAsType(source, R.id.exercise_1_spinner, "field 'exercise1Spinner'", AppCompatSpinner.class);
    target.duration1Spinner = Utils.findRequiredViewAsType(source, R.id.duration_1_spinner, "field 'duration1Spinner'", AppCompatSpinner.class);
    target.exercise2Spinner = Utils.findRequiredViewAsType(source, R.id.exercise_2_spinner, "field 'exercise2Spinner'", AppCompatSpinner.class);
    target.duration2Spinner = Utils.findRequiredViewAsType(source, R.id.duration_2_spinner, "field 'duration2Spinner'", AppCompatSpinner.class);
    target.dietSettingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.diet_settings_rv, "field 'dietSettingsRecyclerView'", RecyclerView.class);
    // The chat icon and the unread-message container and counter are bound here alongside the
    // lifestyle controls.
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.averageExerciseMinutesTv = Utils.findRequiredViewAsType(source, R.id.average_exercise_minutes_tv, "field 'averageExerciseMinutesTv'", TextView.class);
    target.exerciseMinTargetTv = Utils.findRequiredViewAsType(source, R.id.exercise_min_target_tv, "field 'exerciseMinTargetTv'", TextView.class);
  }

  /**
   * A second call finds target already null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    LifestyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are nulled, so a re-entrant unbind during
    // this method also hits the exception.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no references to
    // detached views.
    target.rootView = null;
    target.exercise1Monday = null;
    target.exercise1Tuesday = null;
    target.exercise1Wednesday = null;
    target.exercise1Thursday = null;
    target.exercise1Friday = null;
    target.exercise1Saturday = null;
    target.exercise1Sunday = null;
    target.exercise2Monday = null;
    target.exercise2Tuesday = null;
    target.exercise2Wednesday = null;
    target.exercise2Thursday = null;
    target.exercise2Friday = null;
    target.exercise2Saturday = null;
    target.exercise2Sunday = null;
    target.exercise1Spinner = null;
    target.duration1Spinner = null;
    target.exercise2Spinner = null;
    target.duration2Spinner = null;
    target.dietSettingsRecyclerView = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.averageExerciseMinutesTv = null;
    target.exerciseMinTargetTv = null;

    // Base-class fields are released last, the reverse of the order in which they were bound.
    super.unbind();
  }
}
