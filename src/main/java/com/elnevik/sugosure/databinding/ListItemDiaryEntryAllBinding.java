/*
 * Holds typed references to the three required views of the all-entries diary item layout: a
 * SimpleDraweeView and two ProximaNovaRegularTextView labels under a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind resolves each view once, in a fixed
 * order, and fails fast on the first missing id. The resulting object only hands out views;
 * nothing here changes them.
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

public final class ListItemDiaryEntryAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView diaryEntryIv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTimeTv;

  @NonNull
  public final ProximaNovaRegularTextView diaryEntryTv;

  /**
   * Private, so instances come only from bind, and every field is non-null once built.
   */
  private ListItemDiaryEntryAllBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryEntryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryEntryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself. parent is still used to
    // create matching layout parameters.
    View root = inflater.inflate(R.layout.list_item_diary_entry_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryEntryAllBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set. A full
    // run returns from inside the block instead.
    missingId: {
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

      // Throws ClassCastException if rootView is not a LinearLayout, since the id checks above do
      // not test the root's type.
      return new ListItemDiaryEntryAllBinding((LinearLayout) rootView, diaryEntryIv,
          diaryEntryTimeTv, diaryEntryTv);
    }
    // The message carries the full resource name, e.g. com.elnevik.sugosure:id/diary_entry_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
