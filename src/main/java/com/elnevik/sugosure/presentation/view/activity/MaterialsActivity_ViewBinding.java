package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class MaterialsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaterialsActivity target;

  public MaterialsActivity_ViewBinding(MaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsActivity_ViewBinding(MaterialsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.materialsFl = Utils.findRequiredViewAsType(source, R.id.materials_fl, "field 'materialsFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MaterialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.materialsFl = null;

    super.unbind();
  }
}
