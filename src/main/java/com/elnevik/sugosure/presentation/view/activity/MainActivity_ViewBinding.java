package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.CustomViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'rootView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.navProfileTv = Utils.findRequiredViewAsType(source, R.id.nav_profile, "field 'navProfileTv'", TextView.class);
    target.navCareTeamTv = Utils.findRequiredViewAsType(source, R.id.nav_care_team, "field 'navCareTeamTv'", TextView.class);
    target.navMedicationsTv = Utils.findRequiredViewAsType(source, R.id.nav_medications, "field 'navMedicationsTv'", TextView.class);
    target.navLifestyleTv = Utils.findRequiredViewAsType(source, R.id.nav_lifestyle, "field 'navLifestyleTv'", TextView.class);
    target.navMaterialsTv = Utils.findRequiredViewAsType(source, R.id.nav_materials, "field 'navMaterialsTv'", TextView.class);
    target.navMonitoringTv = Utils.findRequiredViewAsType(source, R.id.nav_monitoring, "field 'navMonitoringTv'", TextView.class);
    target.navSettingsTv = Utils.findRequiredViewAsType(source, R.id.nav_settings, "field 'navSettingsTv'", TextView.class);
    target.navContactUsTv = Utils.findRequiredViewAsType(source, R.id.nav_contact_us, "field 'navContactUsTv'", TextView.class);
    target.navAboutTv = Utils.findRequiredViewAsType(source, R.id.nav_about, "field 'navAboutTv'", TextView.class);
    target.navLogoutTv = Utils.findRequiredViewAsType(source, R.id.nav_logout, "field 'navLogoutTv'", TextView.class);
    target.profileNameTv = Utils.findRequiredViewAsType(source, R.id.profile_name_tv, "field 'profileNameTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.hamburgerIv = Utils.findRequiredViewAsType(source, R.id.hamburger_iv, "field 'hamburgerIv'", ImageView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.profilePictureIv = Utils.findRequiredViewAsType(source, R.id.profile_picture_iv, "field 'profilePictureIv'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.viewPager = null;
    target.bottomNavigationView = null;
    target.navProfileTv = null;
    target.navCareTeamTv = null;
    target.navMedicationsTv = null;
    target.navLifestyleTv = null;
    target.navMaterialsTv = null;
    target.navMonitoringTv = null;
    target.navSettingsTv = null;
    target.navContactUsTv = null;
    target.navAboutTv = null;
    target.navLogoutTv = null;
    target.profileNameTv = null;
    target.toolbarTitle = null;
    target.hamburgerIv = null;
    target.backIv = null;
    target.chatIv = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.profilePictureIv = null;

    super.unbind();
  }
}
