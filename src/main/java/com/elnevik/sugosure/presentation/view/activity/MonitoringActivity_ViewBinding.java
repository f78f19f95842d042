/*
 * Connects MonitoringActivity's view fields to views in its layout, and releases them later. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor first lets BaseActivity_ViewBinding bind the inherited views. It then finds each id
 * under source and assigns it to the matching field with a type check. unbind reverses the work:
 * it nulls every field set here, then calls super.unbind so the base binding clears its own
 * fields. A binding can be unbound only once.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

@SuppressWarnings("ALL")
public class MonitoringActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity so unbind can reach its fields; a null value marks the binding as
   * already cleared.
   */
  private MonitoringActivity target;

  @UiThread
  public MonitoringActivity_ViewBinding(MonitoringActivity target) {
    // Lookups start from the decor view, so the activity's layout must already be in place;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringActivity_ViewBinding(MonitoringActivity target, View source) {
    // Base bindings are set up first, mirroring unbind, which clears the subclass fields before
    // calling super.unbind.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is not of
    // the given class; the quoted text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'rootView'", LinearLayout.class);
    // Each weekday from monday to sunday has its own checkbox id, giving seven separate fields.
    target.monday = Utils.findRequiredViewAsType(source, R.id.monday_checkbox, "field 'monday'", CheckBox.class);
    target.tuesday = Utils.findRequiredViewAsType(source, R.id.tuesday_checkbox, "field 'tuesday'", CheckBox.class);
    target.wednesday = Utils.findRequiredViewAsType(source, R.id.wednesday_checkbox, "field 'wednesday'", CheckBox.class);
    target.thursday = Utils.findRequiredViewAsType(source, R.id.thursday_checkbox, "field 'thursday'", CheckBox.class);
    target.friday = Utils.findRequiredViewAsType(source, R.id.friday_checkbox, "field 'friday'", CheckBox.class);
    target.saturday = Utils.findRequiredViewAsType(source, R.id.saturday_checkbox, "field 'saturday'", CheckBox.class);
    target.sunday = Utils.findRequiredViewAsType(source, R.id.sunday_checkbox, "field 'sunday'", CheckBox.class);
    // The three meal-time text views for breakfast, lunch and dinner.
    target.breakfastTv = Utils.findRequiredViewAsType(source, R.id.settings_click_time_breakfast, "field 'breakfastTv'", TextView.class);
    target.lunchTv = Utils.findRequiredViewAsType(source, R.id.settings_click_time_lunch, "field 'lunchTv'", TextView.class);
    target.dinnerTv = Utils.findRequiredViewAsType(source, R.id.settings_click_time_dinner, "field 'dinnerTv'", TextView.class);
    // Three Switch fields follow: reminder, regular monitoring and flexible monitoring, each bound
    // to its own id.
    target.reminder = Utils.findRequiredViewAsType(source, R.id.settings_check_reminder, "field 'reminder'", Switch.class);
    target.regularMonitoringSwitch = Utils.findRequiredViewAsType(source, R.id.settings_regular_monitoring, "field 'regularMonitoringSwitch'", Switch.class);
    target.flexibleMonitoringSwitch = Utils.findRequiredViewAsType(source, R.id.settings_flexible_monitoring, "field 'flexibleMonitoringSwitch'", Switch.class);
    // Five read-only text views for the HbA1c, pre-meal, post-meal and bedtime targets and the
    // last HbA1c value.
    target.hba1cBGTargetTv = Utils.findRequiredViewAsType(source, R.id.hba1c_bg_target_tv, "field 'hba1cBGTargetTv'", TextView.class);
    target.premealBGTargetTv = Utils.findRequiredViewAsType(source, R.id.premeal_bg_target_tv, "field 'premealBGTargetTv'", TextView.class);
    target.postmealBGTargetTv = Utils.findRequiredViewAsType(source, R.id.postmeal_bg_target_tv, "field 'postmealBGTargetTv'", TextView.class);
    target.bedtimeBGTargetTv = Utils.findRequiredViewAsType(source, R.id.bedtime_bg_target_tv, "field 'bedtimeBGTargetTv'", TextView.class);
    target.lasthba1cTv = Utils.findRequiredViewAsType(source, R.id.last_hba1c_tv, "field 'lasthba1cTv'", TextView.class);
    target.readingTypeTv = Utils.findRequiredViewAsType(source, R.id.settings_reading_type_tv, "field 'readingTypeTv'", TextView.class);
    target.regularMonitoringDaysLl = Utils.findRequiredViewAsType(source, R.id.regular_monitoring_days_ll, "field 'regularMonitoringDaysLl'", LinearLayout.class);
    // Views for the chat icon and its unread-message badge container and count text.
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.regularMonitoringTitleTv = Utils.findRequiredViewAsType(source, R.id.regular_monitoring_title_tv, "field 'regularMonitoringTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitoringActivity target = this.target;
    // A second call throws here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeat call is caught by the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds
    // references to these views.
    target.rootView = null;
    target.monday = null;
    target.tuesday = null;
    target.wednesday = null;
    target.thursday = null;
    target.friday = null;
    target.saturday = null;
    target.sunday = null;
    target.breakfastTv = null;
    target.lunchTv = null;
    target.dinnerTv = null;
    target.reminder = null;
    target.regularMonitoringSwitch = null;
    target.flexibleMonitoringSwitch = null;
    target.hba1cBGTargetTv = null;
    target.premealBGTargetTv = null;
    target.postmealBGTargetTv = null;
    target.bedtimeBGTargetTv = null;
    target.lasthba1cTv = null;
    target.readingTypeTv = null;
    target.regularMonitoringDaysLl = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.regularMonitoringTitleTv = null;

    // The base binding is cleared last, the reverse of the order used during construction.
    super.unbind();
  }
}
