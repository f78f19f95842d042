/*
 * Keeps typed references to the views of the activity_messages layout so callers can use them
 * without their own lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the new root to bind, or from bind directly on an existing view tree. bind looks up each
 * required child id in a fixed order. The first id that cannot be found ends the lookups and is
 * reported in a NullPointerException that names that resource. The root must be a LinearLayout,
 * and it is stored twice, as rootView and as messagesRootLl, in final fields set once by the
 * private constructor.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Only bind can create instances, because the constructor is private, so every instance has passed
 * bind's lookups and every field is non-null. The fields point into the view tree given to bind; a
 * binding is tied to that one tree and holds no views of its own.
 */
public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as messagesRootLl, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other view fields, this is found by its layout id through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public final WebView chatBotWv;

  @NonNull
  public final RelativeLayout chatIconRl;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final RelativeLayout chatbotChatContainerRl;

  @NonNull
  public final EditText chatbotEt;

  @NonNull
  public final ImageView chatbotSendIv;

  @NonNull
  public final LinearLayout chatbotTextboxLl;

  /**
   * findChildViewById is generic, so the cast to this custom text view type happens at the
   * assignment in bind. A view of another class under chatbot_title_tv would raise
   * ClassCastException there, not the missing-view NullPointerException; the same holds for every
   * typed field.
   */
  @NonNull
  public final MontserratSemiBoldTextView chatbotTitleTv;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final RelativeLayout doctorBarRl;

  @NonNull
  public final RelativeLayout doctorChatContainerRl;

  @NonNull
  public final CardView doctorCv;

  @NonNull
  public final SimpleDraweeView doctorPhotoIv;

  @NonNull
  public final MontserratSemiBoldTextView doctorTitleTv;

  @NonNull
  public final RelativeLayout healthcoachBarRl;

  @NonNull
  public final RelativeLayout healthcoachChatContainerRl;

  @NonNull
  public final CardView healthcoachCv;

  @NonNull
  public final EditText healthcoachEt;

  @NonNull
  public final SimpleDraweeView healthcoachPhotoIv;

  @NonNull
  public final ImageView healthcoachSendIv;

  @NonNull
  public final MontserratSemiBoldTextView healthcoachTitleTv;

  @NonNull
  public final FrameLayout hiddenFl;

  /**
   * This is not a child lookup. bind casts the root view itself to LinearLayout and stores it here
   * as well as in rootView.
   */
  @NonNull
  public final LinearLayout messagesRootLl;

  @NonNull
  public final LinearLayout optionsLl;

  @NonNull
  public final MontserratSemiBoldTextView optionsNoTv;

  @NonNull
  public final MontserratSemiBoldTextView optionsNotSureTv;

  @NonNull
  public final MontserratSemiBoldTextView optionsYesTv;

  /**
   * This is one of three separate RecyclerView fields, each bound to its own id. None of them gets
   * an adapter or layout manager here, so whoever uses the binding has to attach those.
   */
  @NonNull
  public final RecyclerView recyclerviewHealthcoachMessageList;

  @NonNull
  public final RecyclerView recyclerviewMessageList;

  @NonNull
  public final RecyclerView recyclerviewPhysicianMessageList;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout sugobotBarRl;

  @NonNull
  public final CardView sugobotCv;

  @NonNull
  public final MontserratSemiBoldTextView toolbarTitle;

  @NonNull
  public final RelativeLayout unreadChatbotRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadChatbotTv;

  @NonNull
  public final RelativeLayout unreadDoctorRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadDoctorTv;

  @NonNull
  public final RelativeLayout unreadHealthcoachRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadHealthcoachTv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  /**
   * Takes views that bind has already checked for null. It does no checks of its own, so calling
   * it with unchecked views would break the non-null contract of the fields.
   */
  private ActivityMessagesBinding(@NonNull LinearLayout rootView, @NonNull WebView chatBotWv,
      @NonNull RelativeLayout chatIconRl, @NonNull ImageView chatIv,
      @NonNull RelativeLayout chatbotChatContainerRl, @NonNull EditText chatbotEt,
      @NonNull ImageView chatbotSendIv, @NonNull LinearLayout chatbotTextboxLl,
      @NonNull MontserratSemiBoldTextView chatbotTitleTv, @NonNull RelativeLayout containerRl,
      @NonNull RelativeLayout doctorBarRl, @NonNull RelativeLayout doctorChatContainerRl,
      @NonNull CardView doctorCv, @NonNull SimpleDraweeView doctorPhotoIv,
      @NonNull MontserratSemiBoldTextView doctorTitleTv, @NonNull RelativeLayout healthcoachBarRl,
      @NonNull RelativeLayout healthcoachChatContainerRl, @NonNull CardView healthcoachCv,
      @NonNull EditText healthcoachEt, @NonNull SimpleDraweeView healthcoachPhotoIv,
      @NonNull ImageView healthcoachSendIv,
      @NonNull MontserratSemiBoldTextView healthcoachTitleTv, @NonNull FrameLayout hiddenFl,
      @NonNull LinearLayout messagesRootLl, @NonNull LinearLayout optionsLl,
      @NonNull MontserratSemiBoldTextView optionsNoTv,
      @NonNull MontserratSemiBoldTextView optionsNotSureTv,
      @NonNull MontserratSemiBoldTextView optionsYesTv,
      @NonNull RecyclerView recyclerviewHealthcoachMessageList,
      @NonNull RecyclerView recyclerviewMessageList,
      @NonNull RecyclerView recyclerviewPhysicianMessageList, @NonNull ImageView settingsBackIv,
      @NonNull RelativeLayout sugobotBarRl, @NonNull CardView sugobotCv,
      @NonNull MontserratSemiBoldTextView toolbarTitle, @NonNull RelativeLayout unreadChatbotRl,
      @NonNull ProximaNovaBoldTextView unreadChatbotTv, @NonNull RelativeLayout unreadDoctorRl,
      @NonNull ProximaNovaBoldTextView unreadDoctorTv, @NonNull RelativeLayout unreadHealthcoachRl,
      @NonNull ProximaNovaBoldTextView unreadHealthcoachTv,
      @NonNull RelativeLayout unreadMessagesRl,
      @NonNull ProximaNovaBoldTextView unreadMessagesTv) {
    // Plain field assignments in parameter order. A new field needs a matching parameter,
    // assignment and argument in bind's constructor call, or the field stays unset.
    this.rootView = rootView;
    this.chatBotWv = chatBotWv;
    this.chatIconRl = chatIconRl;
    this.chatIv = chatIv;
    this.chatbotChatContainerRl = chatbotChatContainerRl;
    this.chatbotEt = chatbotEt;
    this.chatbotSendIv = chatbotSendIv;
    this.chatbotTextboxLl = chatbotTextboxLl;
    this.chatbotTitleTv = chatbotTitleTv;
    this.containerRl = containerRl;
    this.doctorBarRl = doctorBarRl;
    this.doctorChatContainerRl = doctorChatContainerRl;
    this.doctorCv = doctorCv;
    this.doctorPhotoIv = doctorPhotoIv;
    this.doctorTitleTv = doctorTitleTv;
    this.healthcoachBarRl = healthcoachBarRl;
    this.healthcoachChatContainerRl = healthcoachChatContainerRl;
    this.healthcoachCv = healthcoachCv;
    this.healthcoachEt = healthcoachEt;
    this.healthcoachPhotoIv = healthcoachPhotoIv;
    this.healthcoachSendIv = healthcoachSendIv;
    this.healthcoachTitleTv = healthcoachTitleTv;
    this.hiddenFl = hiddenFl;
    this.messagesRootLl = messagesRootLl;
    this.optionsLl = optionsLl;
    this.optionsNoTv = optionsNoTv;
    this.optionsNotSureTv = optionsNotSureTv;
    this.optionsYesTv = optionsYesTv;
    this.recyclerviewHealthcoachMessageList = recyclerviewHealthcoachMessageList;
    this.recyclerviewMessageList = recyclerviewMessageList;
    this.recyclerviewPhysicianMessageList = recyclerviewPhysicianMessageList;
    this.settingsBackIv = settingsBackIv;
    this.sugobotBarRl = sugobotBarRl;
    this.sugobotCv = sugobotCv;
    this.toolbarTitle = toolbarTitle;
    this.unreadChatbotRl = unreadChatbotRl;
    this.unreadChatbotTv = unreadChatbotTv;
    this.unreadDoctorRl = unreadDoctorRl;
    this.unreadDoctorTv = unreadDoctorTv;
    this.unreadHealthcoachRl = unreadHealthcoachRl;
    this.unreadHealthcoachTv = unreadHealthcoachTv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater creates no LayoutParams
    // for the root, so the root's layout_width and layout_height attributes are not applied until
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets LayoutParams from that parent, then attaches it by
   * hand only when asked. If attachToParent is true, parent must be non-null, or the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. With true it
    // would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so missing views fail at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the failed id, which is
    // how the error message knows which view was missing.
    int id;
    missingId: {
      // The order of the lookups fixes which id is reported when several are missing: only the
      // first one in this sequence appears in the exception.
      id = R.id.chat_bot_wv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. That null is what triggers the break.
      WebView chatBotWv = ViewBindings.findChildViewById(rootView, id);
      if (chatBotWv == null) {
        break missingId;
      }

      id = R.id.chat_icon_rl;
      RelativeLayout chatIconRl = ViewBindings.findChildViewById(rootView, id);
      if (chatIconRl == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.chatbot_chat_container_rl;
      RelativeLayout chatbotChatContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (chatbotChatContainerRl == null) {
        break missingId;
      }

      id = R.id.chatbot_et;
      EditText chatbotEt = ViewBindings.findChildViewById(rootView, id);
      if (chatbotEt == null) {
        break missingId;
      }

      id = R.id.chatbot_send_iv;
      ImageView chatbotSendIv = ViewBindings.findChildViewById(rootView, id);
      if (chatbotSendIv == null) {
        break missingId;
      }

      id = R.id.chatbot_textbox_ll;
      LinearLayout chatbotTextboxLl = ViewBindings.findChildViewById(rootView, id);
      if (chatbotTextboxLl == null) {
        break missingId;
      }

      id = R.id.chatbot_title_tv;
      MontserratSemiBoldTextView chatbotTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chatbotTitleTv == null) {
        break missingId;
      }

      id = R.id.container_rl;
      RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.doctor_bar_rl;
      RelativeLayout doctorBarRl = ViewBindings.findChildViewById(rootView, id);
      if (doctorBarRl == null) {
        break missingId;
      }

      id = R.id.doctor_chat_container_rl;
      RelativeLayout doctorChatContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (doctorChatContainerRl == null) {
        break missingId;
      }

      id = R.id.doctor_cv;
      CardView doctorCv = ViewBindings.findChildViewById(rootView, id);
      if (doctorCv == null) {
        break missingId;
      }

      id = R.id.doctor_photo_iv;
      SimpleDraweeView doctorPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (doctorPhotoIv == null) {
        break missingId;
      }

      id = R.id.doctor_title_tv;
      MontserratSemiBoldTextView doctorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorTitleTv == null) {
        break missingId;
      }

      id = R.id.healthcoach_bar_rl;
      RelativeLayout healthcoachBarRl = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachBarRl == null) {
        break missingId;
      }

      id = R.id.healthcoach_chat_container_rl;
      RelativeLayout healthcoachChatContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachChatContainerRl == null) {
        break missingId;
      }

      id = R.id.healthcoach_cv;
      CardView healthcoachCv = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachCv == null) {
        break missingId;
      }

      id = R.id.healthcoach_et;
      EditText healthcoachEt = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachEt == null) {
        break missingId;
      }

      id = R.id.healthcoach_photo_iv;
      SimpleDraweeView healthcoachPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachPhotoIv == null) {
        break missingId;
      }

      id = R.id.healthcoach_send_iv;
      ImageView healthcoachSendIv = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachSendIv == null) {
        break missingId;
      }

      id = R.id.healthcoach_title_tv;
      MontserratSemiBoldTextView healthcoachTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (healthcoachTitleTv == null) {
        break missingId;
      }

      id = R.id.hiddenFl;
      FrameLayout hiddenFl = ViewBindings.findChildViewById(rootView, id);
      if (hiddenFl == null) {
        break missingId;
      }

      // The root is taken as it is and cast, not searched for, because the child search would
      // never match the root itself. If the root is not a LinearLayout, this cast throws
      // ClassCastException even though the earlier lookups succeeded.
      LinearLayout messagesRootLl = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern. Each sets id before searching, so a later
      // break reports the right name.
      id = R.id.options_ll;
      LinearLayout optionsLl = ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      id = R.id.options_no_tv;
      MontserratSemiBoldTextView optionsNoTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsNoTv == null) {
        break missingId;
      }

      id = R.id.options_not_sure_tv;
      MontserratSemiBoldTextView optionsNotSureTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsNotSureTv == null) {
        break missingId;
      }

      id = R.id.options_yes_tv;
      MontserratSemiBoldTextView optionsYesTv = ViewBindings.findChildViewById(rootView, id);
      if (optionsYesTv == null) {
        break missingId;
      }

      id = R.id.recyclerview_healthcoach_message_list;
      RecyclerView recyclerviewHealthcoachMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHealthcoachMessageList == null) {
        break missingId;
      }

      id = R.id.recyclerview_message_list;
      RecyclerView recyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.recyclerview_physician_message_list;
      RecyclerView recyclerviewPhysicianMessageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPhysicianMessageList == null) {
        break missingId;
      }

      id = R.id.settings_back_iv;
      ImageView settingsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackIv == null) {
        break missingId;
      }

      id = R.id.sugobot_bar_rl;
      RelativeLayout sugobotBarRl = ViewBindings.findChildViewById(rootView, id);
      if (sugobotBarRl == null) {
        break missingId;
      }

      id = R.id.sugobot_cv;
      CardView sugobotCv = ViewBindings.findChildViewById(rootView, id);
      if (sugobotCv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MontserratSemiBoldTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.unread_chatbot_rl;
      RelativeLayout unreadChatbotRl = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatbotRl == null) {
        break missingId;
      }

      id = R.id.unread_chatbot_tv;
      ProximaNovaBoldTextView unreadChatbotTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatbotTv == null) {
        break missingId;
      }

      id = R.id.unread_doctor_rl;
      RelativeLayout unreadDoctorRl = ViewBindings.findChildViewById(rootView, id);
      if (unreadDoctorRl == null) {
        break missingId;
      }

      id = R.id.unread_doctor_tv;
      ProximaNovaBoldTextView unreadDoctorTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadDoctorTv == null) {
        break missingId;
      }

      id = R.id.unread_healthcoach_rl;
      RelativeLayout unreadHealthcoachRl = ViewBindings.findChildViewById(rootView, id);
      if (unreadHealthcoachRl == null) {
        break missingId;
      }

      id = R.id.unread_healthcoach_tv;
      ProximaNovaBoldTextView unreadHealthcoachTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadHealthcoachTv == null) {
        break missingId;
      }

      id = R.id.unread_messages_rl;
      RelativeLayout unreadMessagesRl = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesRl == null) {
        break missingId;
      }

      id = R.id.unread_messages_tv;
      ProximaNovaBoldTextView unreadMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesTv == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view. The root is passed twice, once as
      // rootView and once as messagesRootLl, so both fields refer to the same LinearLayout.
      return new ActivityMessagesBinding((LinearLayout) rootView, chatBotWv, chatIconRl, chatIv,
          chatbotChatContainerRl, chatbotEt, chatbotSendIv, chatbotTextboxLl, chatbotTitleTv,
          containerRl, doctorBarRl, doctorChatContainerRl, doctorCv, doctorPhotoIv, doctorTitleTv,
          healthcoachBarRl, healthcoachChatContainerRl, healthcoachCv, healthcoachEt,
          healthcoachPhotoIv, healthcoachSendIv, healthcoachTitleTv, hiddenFl, messagesRootLl,
          optionsLl, optionsNoTv, optionsNotSureTv, optionsYesTv,
          recyclerviewHealthcoachMessageList, recyclerviewMessageList,
          recyclerviewPhysicianMessageList, settingsBackIv, sugobotBarRl, sugobotCv, toolbarTitle,
          unreadChatbotRl, unreadChatbotTv, unreadDoctorRl, unreadDoctorTv, unreadHealthcoachRl,
          unreadHealthcoachTv, unreadMessagesRl, unreadMessagesTv);
    }
    // Reached only through a break; the successful path returns inside the block. getResourceName
    // turns the numeric id into a name of the form package:id/entry. For example, if chat_iv is
    // absent, the chat_bot_wv and chat_icon_rl lookups succeed, id is left as R.id.chat_iv, and
    // the name ends in id/chat_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name replaces the bare null that a caller would
    // otherwise hit later. This makes a mismatch between the layout and this class show up at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
