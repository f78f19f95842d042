/*
 * Binds the diary entry list item: a LinearLayout root carrying a SimpleDraweeView image and two
 * ProximaNovaRegularTextView labels. Callers either inflate the layout through this class or pass
 * an existing root to bind. Both routes end in bind, which looks up the three children by id and
 * keeps them as final public fields for the holder's lifetime.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaRegularTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ListItemDiaryEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView diaryEntryIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTimeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTv;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private ListItemDiaryEntryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView diaryEntryIv, @NonNull ProximaNovaRegularTextView diaryEntryTimeTv,
      @NonNull ProximaNovaRegularTextView diaryEntryTv) {
    this.rootView = rootView;
    this.diaryEntryIv = diaryEntryIv;
    this.diaryEntryTimeTv = diaryEntryTimeTv;
    this.diaryEntryTv = diaryEntryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_diary_entry, parent, false);
    // addView is called here rather than by the inflater. It throws NullPointerException if
    // attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both the image and a label are absent, only the image id
      // is reported.
      SimpleDraweeView diaryEntryIv = ViewBindings.findChildViewById(rootView, R.id.diary_entry_iv);
      if (diaryEntryIv == null) {
        id = R.id.diary_entry_iv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryEntryTimeTv = ViewBindings.findChildViewById(rootView, R.id.diary_entry_time_tv);
      if (diaryEntryTimeTv == null) {
        id = R.id.diary_entry_time_tv;
        break missingId;
      }

      ProximaNovaRegularTextView diaryEntryTv = ViewBindings.findChildViewById(rootView, R.id.diary_entry_tv);
      if (diaryEntryTv == null) {
        id = R.id.diary_entry_tv;
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemDiaryEntryBinding((LinearLayout) rootView, diaryEntryIv, diaryEntryTimeTv,
          diaryEntryTv);
    }
    // Turns the int id into a readable name such as com.elnevik.sugosure:id/diary_entry_tv for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
