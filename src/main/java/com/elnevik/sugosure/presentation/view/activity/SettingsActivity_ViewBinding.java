package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

/**
 * Binds SettingsActivity's view fields by ID on creation and nulls them on unbind. It chains to
 * the base binding for inherited views.
 */
public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type. The string names the field in that error.
    target.settingsLl = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLl'", LinearLayout.class);
    target.llGoogleFit = Utils.findRequiredViewAsType(source, R.id.llGoogleFit, "field 'llGoogleFit'", LinearLayout.class);
    target.selectGlucometerTv = Utils.findRequiredViewAsType(source, R.id.select_glucometer_tv, "field 'selectGlucometerTv'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.settings_back_iv, "field 'backButton'", ImageView.class);
    target.googleFitStatusIv = Utils.findRequiredViewAsType(source, R.id.google_fit_link_iv, "field 'googleFitStatusIv'", ImageView.class);
    target.googleFitLinkBtn = Utils.findRequiredViewAsType(source, R.id.google_fit_link_btn, "field 'googleFitLinkBtn'", TextView.class);
    target.timezoneTv = Utils.findRequiredViewAsType(source, R.id.timezone_Tv, "field 'timezoneTv'", TextView.class);
    target.primaryPhone = Utils.findRequiredViewAsType(source, R.id.settings_check_primary_phone, "field 'primaryPhone'", Switch.class);
    target.googleFitStatusTv = Utils.findRequiredViewAsType(source, R.id.google_fit_status_tv, "field 'googleFitStatusTv'", TextView.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    target.deleteTextView = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null. Late callbacks in SettingsActivity check
    // for that.
    target.settingsLl = null;
    target.llGoogleFit = null;
    target.selectGlucometerTv = null;
    target.backButton = null;
    target.googleFitStatusIv = null;
    target.googleFitLinkBtn = null;
    target.timezoneTv = null;
    target.primaryPhone = null;
    target.googleFitStatusTv = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.deleteBtn = null;
    target.deleteTextView = null;

    // Base-class bindings are cleared after this class's own fields.
    super.unbind();
  }
}
