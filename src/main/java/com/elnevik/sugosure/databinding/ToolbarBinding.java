/*
 * Binds the toolbar layout: a Toolbar root with back, chat and hamburger icons, a title, and an
 * unread-messages container with its count text. The inflate overloads load R.layout.toolbar and
 * hand the root to bind. bind resolves each child by id in declaration order and fails on the
 * first missing one. The toolbar field is the root itself, not a looked-up child.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaBoldTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView chatIv;

  @NonNull
  public final ImageView hamburgerIv;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MontserratSemiBoldTextView toolbarTitle;

  @NonNull
  public final RelativeLayout unreadMessagesRl;

  @NonNull
  public final ProximaNovaBoldTextView unreadMessagesTv;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIv,
      @NonNull ImageView chatIv, @NonNull ImageView hamburgerIv, @NonNull Toolbar toolbar,
      @NonNull MontserratSemiBoldTextView toolbarTitle,
      @NonNull RelativeLayout unreadMessagesRl,
      @NonNull ProximaNovaBoldTextView unreadMessagesTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chatIv = chatIv;
    this.hamburgerIv = hamburgerIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unreadMessagesRl = unreadMessagesRl;
    this.unreadMessagesTv = unreadMessagesTv;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. addView runs only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing. For
    // example, with no unread_messages_tv in the layout, the five earlier lookups succeed and the
    // message reports unread_messages_tv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.hamburger_iv;
      ImageView hamburgerIv = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIv == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException if the inflated
      // root is not an androidx Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      MontserratSemiBoldTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      return new ToolbarBinding((Toolbar) rootView, backIv, chatIv, hamburgerIv, toolbar,
          toolbarTitle, unreadMessagesRl, unreadMessagesTv);
    }
    // Reached only after a break; the resource name turns the numeric id into readable text for
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
