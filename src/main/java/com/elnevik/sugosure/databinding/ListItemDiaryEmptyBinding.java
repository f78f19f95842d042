/*
 * Wraps the diary-empty list item layout, a LinearLayout root with one required TextView, in a
 * typed holder. Either inflate overload builds the tree and passes its root to bind. bind finds
 * the TextView once and stores it in a final field, so callers never search the tree again. bind
 * can also wrap a view that was inflated elsewhere.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class ListItemDiaryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diaryWeightTimeTv;

  private ListItemDiaryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diaryWeightTimeTv) {
    this.rootView = rootView;
    this.diaryWeightTimeTv = diaryWeightTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiaryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the item root, not the
    // parent. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_diary_empty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView diaryWeightTimeTv = ViewBindings.findChildViewById(rootView, R.id.diary_weight_time_tv);
      if (diaryWeightTimeTv == null) {
        id = R.id.diary_weight_time_tv;
        break missingId;
      }

      return new ListItemDiaryEmptyBinding((LinearLayout) rootView, diaryWeightTimeTv);
    }
    // This is reached only when the lookup found no view. getResourceName gives the full name,
    // e.g. com.elnevik.sugosure:id/diary_weight_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
