/*
 * Binds a received-message row: a RelativeLayout root holding a frame container, a body text, a
 * date text and a time text. bind finds the four views in that order. It returns a binding with
 * every field set, or throws naming the first missing id; inflate only builds the view and passes
 * it through bind.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;

/**
 * A view binding class for the layout item_message_received.xml.
 */
public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ProximaNovaRegularTextView textMessageBody;

  @NonNull
  public final ProximaNovaSemiBoldTextView textMessageDate;

  @NonNull
  public final ProximaNovaRegularTextView textMessageTime;

  private ItemMessageReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout messageContainer,
      @NonNull ProximaNovaRegularTextView textMessageBody,
      @NonNull ProximaNovaSemiBoldTextView textMessageDate,
      @NonNull ProximaNovaRegularTextView textMessageTime) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from it without
    // attaching. addView attaches only on request and then needs a non-null parent.
    View view = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id moves through the four ids in order. For example, if only text_message_date is missing,
    // the container and body lookups succeed and the block breaks with id set to
    // text_message_date.
    missingId: {
      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      ProximaNovaRegularTextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      // The date uses the semibold text class, while body and time use the regular one. A view of
      // any other class under this id throws ClassCastException at this assignment.
      ProximaNovaSemiBoldTextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      ProximaNovaRegularTextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast requires a RelativeLayout.
      return new ItemMessageReceivedBinding((RelativeLayout) rootView, messageContainer,
          textMessageBody, textMessageDate, textMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException that carries the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
