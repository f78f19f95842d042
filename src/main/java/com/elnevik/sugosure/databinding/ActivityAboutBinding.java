/*
 * Gives typed references to the required views of the activity_about layout so callers reach them
 * without repeated lookups. Either inflate builds the layout and passes its root to bind, or bind
 * is called on a view that was already inflated; bind resolves each child by id in a fixed order
 * and stops at the first one not found. The root must be a LinearLayout, and it is both the result
 * of getRoot and the value stored as medicationsLl.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the same object as medicationsLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout aboutSrl;

  @NonNull
  public final WebView aboutWv;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final LinearLayout medicationsLl;

  @NonNull
  public final ImageView settingsBackIv;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout aboutSrl,
      @NonNull WebView aboutWv, @NonNull ImageView chatIv, @NonNull LinearLayout medicationsLl,
      @NonNull ImageView settingsBackIv, @NonNull RelativeLayout unreadMessagesRl,
      @NonNull ProximaNovaBoldTextView unreadMessagesTv) {
    this.rootView = rootView;
    this.aboutSrl = aboutSrl;
    this.aboutWv = aboutWv;
    this.chatIv = chatIv;
    this.medicationsLl = medicationsLl;
    this.settingsBackIv = settingsBackIv;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; attaching, when asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break id names the view that was not found.
    int id;
    missingId: {
      id = R.id.about_srl;
      SwipeRefreshLayout aboutSrl = ViewBindings.findChildViewById(rootView, id);
      if (aboutSrl == null) {
        break missingId;
      }

      id = R.id.about_wv;
      WebView aboutWv = ViewBindings.findChildViewById(rootView, id);
      if (aboutWv == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      // medicationsLl is not looked up; it is the root itself, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      return new ActivityAboutBinding((LinearLayout) rootView, aboutSrl, aboutWv, chatIv,
          medicationsLl, settingsBackIv, unreadMessagesRl, unreadMessagesTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
