/*
 * Binds MedicationsActivity's views through ButterKnife on top of BaseActivity_ViewBinding. The
 * base binding runs first, then seven views are looked up by id into the activity's fields. unbind
 * nulls those fields before handing over to the base unbind.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class MedicationsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MedicationsActivity target;

  public MedicationsActivity_ViewBinding(MedicationsActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MedicationsActivity_ViewBinding(MedicationsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the stated class.
    target.medicationsLl = Utils.findRequiredViewAsType(source, R.id.medications_ll, "field 'medicationsLl'", LinearLayout.class);
    target.medicationsRv = Utils.findRequiredViewAsType(source, R.id.medications_rv, "field 'medicationsRv'", RecyclerView.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.medicationSwitch = Utils.findRequiredViewAsType(source, R.id.medication_reminders_switch, "field 'medicationSwitch'", Switch.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.medications_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicationsActivity target = this.target;
    // Clearing target first makes a second unbind throw here, before super.unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medicationsLl = null;
    target.medicationsRv = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.medicationSwitch = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
