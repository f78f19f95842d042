/*
 * Finds the care team screen's views inside a root view with Butter Knife's Utils and stores them
 * in CareTeamActivity's fields, then clears them again in unbind. The constructor lets
 * BaseActivity_ViewBinding bind the inherited views first, and unbind hands back to it last. Every
 * lookup is required: a missing id, or a view of another class, makes the constructor throw.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CareTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CareTeamActivity target;

  @UiThread
  public CareTeamActivity_ViewBinding(CareTeamActivity target) {
    // The window's decor view is used as the root, so the content view must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareTeamActivity_ViewBinding(CareTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description string names the field in the exception thrown when the id is absent or the
    // view has the wrong type.
    target.careTeamLl = Utils.findRequiredViewAsType(source, R.id.care_team_ll_root, "field 'careTeamLl'", LinearLayout.class);
    target.labTestListTv = Utils.findRequiredViewAsType(source, R.id.lab_tests_list_tv, "field 'labTestListTv'", TextView.class);
    target.notesTv = Utils.findRequiredViewAsType(source, R.id.notes_tv, "field 'notesTv'", TextView.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.healthcoachIv = Utils.findRequiredViewAsType(source, R.id.healthcoach_iv, "field 'healthcoachIv'", SimpleDraweeView.class);
    target.doctorIv = Utils.findRequiredViewAsType(source, R.id.doctor_iv, "field 'doctorIv'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CareTeamActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call is caught here and
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.careTeamLl = null;
    target.labTestListTv = null;
    target.notesTv = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.healthcoachIv = null;
    target.doctorIv = null;

    // Parent bindings are cleared after this class's fields, the reverse of the order used when
    // binding.
    super.unbind();
  }
}
