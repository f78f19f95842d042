/*
 * Gives typed references to the required views of the activity_contact_us layout, which include
 * several image buttons and a swipe-refresh container. inflate builds the layout without attaching
 * and passes the root to bind, adding it to the parent first only when asked; bind resolves each
 * child by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. The root must be a LinearLayout and serves both as the result of getRoot and as
 * medicationsLl.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * Same object as medicationsLl; both come from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ProximaNovaRegularTextView elnevikPhoneTv;

  @NonNull
  public final ImageButton contactUsCallIv;

  /**
   * Both the change-call button and its RelativeLayout are required; bind fails if either is
   * absent.
   */
  @NonNull
  public final ImageButton contactUsChangeHcCallIv;

  @NonNull
  public final RelativeLayout contactUsChangeHcCallRl;

  @NonNull
  public final ImageButton contactUsEmailIv;

  @NonNull
  public final ImageButton contactUsReportBugIv;

  @NonNull
  public final ImageButton contactUsScheduleHcCallIv;

  @NonNull
  public final SwipeRefreshLayout contactUsSrl;

  @NonNull
  public final LinearLayout medicationsLl;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatIv,
      @NonNull ProximaNovaRegularTextView elnevikPhoneTv,
      @NonNull ImageButton contactUsCallIv, @NonNull ImageButton contactUsChangeHcCallIv,
      @NonNull RelativeLayout contactUsChangeHcCallRl, @NonNull ImageButton contactUsEmailIv,
      @NonNull ImageButton contactUsReportBugIv,
      @NonNull ImageButton contactUsScheduleHcCallIv,
      @NonNull SwipeRefreshLayout contactUsSrl, @NonNull LinearLayout medicationsLl,
      @NonNull ImageView settingsBackIv, @NonNull RelativeLayout unreadMessagesRl,
      @NonNull ProximaNovaBoldTextView unreadMessagesTv) {
    this.rootView = rootView;
    this.chatIv = chatIv;
    this.elnevikPhoneTv = elnevikPhoneTv;
    this.contactUsCallIv = contactUsCallIv;
    this.contactUsChangeHcCallIv = contactUsChangeHcCallIv;
    this.contactUsChangeHcCallRl = contactUsChangeHcCallRl;
    this.contactUsEmailIv = contactUsEmailIv;
    this.contactUsReportBugIv = contactUsReportBugIv;
    this.contactUsScheduleHcCallIv = contactUsScheduleHcCallIv;
    this.contactUsSrl = contactUsSrl;
    this.medicationsLl = medicationsLl;
    this.settingsBackIv = settingsBackIv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, not the parent; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after any break id names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure: if every view up to
      // contact_us_call_iv is found but that one is not, the message names contact_us_call_iv even
      // when later views are also absent.
      id = R.id.chat_iv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.elnevik_phone_tv;
      ProximaNovaRegularTextView elnevikPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (elnevikPhoneTv == null) {
        break missingId;
      }

      id = R.id.contact_us_call_iv;
      ImageButton contactUsCallIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCallIv == null) {
        break missingId;
      }

      id = R.id.contact_us_change_hc_call_iv;
      ImageButton contactUsChangeHcCallIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsChangeHcCallIv == null) {
        break missingId;
      }

      id = R.id.contact_us_change_hc_call_rl;
      RelativeLayout contactUsChangeHcCallRl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsChangeHcCallRl == null) {
        break missingId;
      }

      id = R.id.contact_us_email_iv;
      ImageButton contactUsEmailIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmailIv == null) {
        break missingId;
      }

      id = R.id.contact_us_report_bug_iv;
      ImageButton contactUsReportBugIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsReportBugIv == null) {
        break missingId;
      }

      id = R.id.contact_us_schedule_hc_call_iv;
      ImageButton contactUsScheduleHcCallIv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsScheduleHcCallIv == null) {
        break missingId;
      }

      id = R.id.contact_us_srl;
      SwipeRefreshLayout contactUsSrl = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSrl == null) {
        break missingId;
      }

      // Not looked up: the root itself, cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      LinearLayout medicationsLl = (LinearLayout) rootView;

      id = R.id.settings_back_iv;
      ImageView settingsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBackIv == null) {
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

      // The root appears twice, once as rootView and once as medicationsLl; every other argument
      // has passed its null check.
      return new ActivityContactUsBinding((LinearLayout) rootView, chatIv, elnevikPhoneTv,
          contactUsCallIv, contactUsChangeHcCallIv, contactUsChangeHcCallRl, contactUsEmailIv,
          contactUsReportBugIv, contactUsScheduleHcCallIv, contactUsSrl, medicationsLl,
          settingsBackIv, unreadMessagesRl, unreadMessagesTv);
    }
    // Reached only by a break; getResourceName gives the id's resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
