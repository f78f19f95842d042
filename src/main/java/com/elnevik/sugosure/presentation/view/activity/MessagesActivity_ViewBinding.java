/*
 * Looks up the messages screen's views by resource id in a given root view and stores each one in
 * a field of the activity, then clears those fields again on unbind. The base binding runs first
 * on construction and last on unbind, so the base class's fields are bound before this subclass's
 * and released after them. The target reference is the only state kept, and it doubles as the
 * bound flag: it is set while bound and null after the first unbind.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the fields of one activity instance; one binding object serves one bind and one unbind.
 */
public class MessagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, then null; unbind reads it to detect a second call.
   */
  private MessagesActivity target;

  /**
   * Convenience entry point for binding against the activity's whole window.
   */
  public MessagesActivity_ViewBinding(MessagesActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // inflated. Otherwise each required lookup below fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
    // The base binding fills its own fields from the same root before any field of this class is
    // set.
    super(target, source);
    this.target = target;

    // Butter Knife's findRequiredViewAsType finds the view by id and casts it to the given class.
    // It throws IllegalStateException if the id is absent from the root or the view has another
    // type. The quoted field name goes into that exception's message.
    target.unreadChatbotRl = Utils.findRequiredViewAsType(source, R.id.unread_chatbot_rl, "field 'unreadChatbotRl'", RelativeLayout.class);
    target.unreadHealthcoachRl = Utils.findRequiredViewAsType(source, R.id.unread_healthcoach_rl, "field 'unreadHealthcoachRl'", RelativeLayout.class);
    target.unreadDoctorRl = Utils.findRequiredViewAsType(source, R.id.unread_doctor_rl, "field 'unreadDoctorRl'", RelativeLayout.class);
    target.unreadChatbotTv = Utils.findRequiredViewAsType(source, R.id.unread_chatbot_tv, "field 'unreadChatbotTv'", TextView.class);
    target.unreadHealthcoachTv = Utils.findRequiredViewAsType(source, R.id.unread_healthcoach_tv, "field 'unreadHealthcoachTv'", TextView.class);
    target.unreadDoctorTv = Utils.findRequiredViewAsType(source, R.id.unread_doctor_tv, "field 'unreadDoctorTv'", TextView.class);
    target.doctorBarRl = Utils.findRequiredViewAsType(source, R.id.doctor_bar_rl, "field 'doctorBarRl'", RelativeLayout.class);
    target.healthcoachBarRl = Utils.findRequiredViewAsType(source, R.id.healthcoach_bar_rl, "field 'healthcoachBarRl'", RelativeLayout.class);
    target.sugobotBarRl = Utils.findRequiredViewAsType(source, R.id.sugobot_bar_rl, "field 'sugobotBarRl'", RelativeLayout.class);
    target.doctorCv = Utils.findRequiredViewAsType(source, R.id.doctor_cv, "field 'doctorCv'", CardView.class);
    target.healthcoachCv = Utils.findRequiredViewAsType(source, R.id.healthcoach_cv, "field 'healthcoachCv'", CardView.class);
    target.sugobotCv = Utils.findRequiredViewAsType(source, R.id.sugobot_cv, "field 'sugobotCv'", CardView.class);
    target.containerRl = Utils.findRequiredViewAsType(source, R.id.container_rl, "field 'containerRl'", RelativeLayout.class);
    target.unreadMessagesRl = Utils.findRequiredViewAsType(source, R.id.unread_messages_rl, "field 'unreadMessagesRl'", RelativeLayout.class);
    target.unreadMessagesTv = Utils.findRequiredViewAsType(source, R.id.unread_messages_tv, "field 'unreadMessagesTv'", TextView.class);
    target.chatbotChatContainerRl = Utils.findRequiredViewAsType(source, R.id.chatbot_chat_container_rl, "field 'chatbotChatContainerRl'", RelativeLayout.class);
    target.healthcoachChatContainerRl = Utils.findRequiredViewAsType(source, R.id.healthcoach_chat_container_rl, "field 'healthcoachChatContainerRl'", RelativeLayout.class);
    target.doctorChatContainerRl = Utils.findRequiredViewAsType(source, R.id.doctor_chat_container_rl, "field 'doctorChatContainerRl'", RelativeLayout.class);
    target.optionsLl = Utils.findRequiredViewAsType(source, R.id.options_ll, "field 'optionsLl'", LinearLayout.class);
    // These three option views use ids with an options_ prefix that the field names drop; a layout
    // change must keep the ids, not the field names, in step.
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.options_yes_tv, "field 'yesTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.options_no_tv, "field 'noTv'", TextView.class);
    target.notSureTv = Utils.findRequiredViewAsType(source, R.id.options_not_sure_tv, "field 'notSureTv'", TextView.class);
    target.chatbotTextboxLl = Utils.findRequiredViewAsType(source, R.id.chatbot_textbox_ll, "field 'chatbotTextboxLl'", LinearLayout.class);
    target.healthCoachEt = Utils.findRequiredViewAsType(source, R.id.healthcoach_et, "field 'healthCoachEt'", EditText.class);
    target.healthCoachSendIv = Utils.findRequiredViewAsType(source, R.id.healthcoach_send_iv, "field 'healthCoachSendIv'", ImageView.class);
    target.chatbotEt = Utils.findRequiredViewAsType(source, R.id.chatbot_et, "field 'chatbotEt'", EditText.class);
    target.chatbotSendIv = Utils.findRequiredViewAsType(source, R.id.chatbot_send_iv, "field 'chatbotSendIv'", ImageView.class);
    target.chatBotWv = Utils.findRequiredViewAsType(source, R.id.chat_bot_wv, "field 'chatBotWv'", WebView.class);
    target.hiddenFl = Utils.findRequiredViewAsType(source, R.id.hiddenFl, "field 'hiddenFl'", FrameLayout.class);
    target.mHealthcoachMessageRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview_healthcoach_message_list, "field 'mHealthcoachMessageRecycler'", RecyclerView.class);
    // The back button is found under a settings_back_iv id, so the layout for this screen must
    // contain a view with that id.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.settings_back_iv, "field 'backButton'", ImageView.class);
    target.chatIconRl = Utils.findRequiredViewAsType(source, R.id.chat_icon_rl, "field 'chatIconRl'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The root field is a LinearLayout; if the layout's top container is changed to another type,
    // the cast in the lookup fails at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.messages_root_ll, "field 'rootView'", LinearLayout.class);
    // These two photo views are bound as Fresco SimpleDraweeView, so the layout must declare them
    // with that class and not a plain ImageView.
    target.healthcoachPhotoIv = Utils.findRequiredViewAsType(source,R.id.healthcoach_photo_iv,"field 'healthcoachPhotoIv'", SimpleDraweeView.class);
    target.doctorPhotoIv = Utils.findRequiredViewAsType(source,R.id.doctor_photo_iv,"field 'doctorPhotoIv'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the activity's fields are
    // reset.
    MessagesActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing here marks the binding as used up even if a later step throws.
    this.target = null;

    // Releasing every view reference lets the view tree be collected; activity code that reads
    // these fields after unbind gets null.
    target.unreadChatbotRl = null;
    target.unreadHealthcoachRl = null;
    target.unreadDoctorRl = null;
    target.unreadChatbotTv = null;
    target.unreadHealthcoachTv = null;
    target.unreadDoctorTv = null;
    target.doctorBarRl = null;
    target.healthcoachBarRl = null;
    target.sugobotBarRl = null;
    target.doctorCv = null;
    target.healthcoachCv = null;
    target.sugobotCv = null;
    target.containerRl = null;
    target.unreadMessagesRl = null;
    target.unreadMessagesTv = null;
    target.chatbotChatContainerRl = null;
    target.healthcoachChatContainerRl = null;
    target.doctorChatContainerRl = null;
    target.optionsLl = null;
    target.yesTv = null;
    target.noTv = null;
    target.notSureTv = null;
    target.chatbotTextboxLl = null;
    target.healthCoachEt = null;
    target.healthCoachSendIv = null;
    target.chatbotEt = null;
    target.chatbotSendIv = null;
    target.chatBotWv = null;
    target.hiddenFl = null;
    target.mHealthcoachMessageRecycler = null;
    target.backButton = null;
    target.chatIconRl = null;
    target.toolbarTitle = null;
    target.rootView = null;
    target.healthcoachPhotoIv = null;
    target.doctorPhotoIv = null;

    // The base class clears its fields last, the reverse of the order used while binding.
    super.unbind();
  }
}
