/*
 * Ties the item_message_sent layout to typed view references: inflate builds the view tree from
 * that layout and passes its root to bind, which finds four required children by id and stores
 * them with the root in an immutable holder. Callers then use the public fields instead of
 * searching the tree, and getRoot returns the top element, which bind expects to be a
 * RelativeLayout. If any id is absent, bind throws instead of returning a partial holder, so a
 * returned holder has every field set.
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

public final class ItemMessageSentBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind after every lookup has found its view; that is what
   * backs the non-null marks on the fields.
   */
  private ItemMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout messageContainer, @NonNull ProximaNovaRegularTextView textMessageBody,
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
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // so use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; attaching happens
    // below through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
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
      ProximaNovaSemiBoldTextView textMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      ProximaNovaRegularTextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout.
      return new ItemMessageSentBinding((RelativeLayout) rootView, messageContainer,
          textMessageBody, textMessageDate, textMessageTime);
    }
    // id still holds the lookup that failed. getResourceName gives "package:type/name", e.g.
    // "com.elnevik.sugosure:id/text_message_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
