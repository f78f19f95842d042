/*
 * Wraps the slim diary item, a LinearLayout root with a MontserratSemiBoldTextView date and a
 * RecyclerView, in typed fields. inflate creates the views and defers to bind, which finds both
 * children by id once. The holder keeps them for its lifetime, and nothing here configures the
 * RecyclerView.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class ListItemDiarySlimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView diaryDateTv;

  @NonNull
  public final RecyclerView diaryRv;

  /**
   * Called only from bind, once both lookups have returned views.
   */
  private ListItemDiarySlimBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratSemiBoldTextView diaryDateTv, @NonNull RecyclerView diaryRv) {
    this.rootView = rootView;
    this.diaryDateTv = diaryDateTv;
    this.diaryRv = diaryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiarySlimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiarySlimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item itself. When attachToParent is true the next
    // step adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_diary_slim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiarySlimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MontserratSemiBoldTextView diaryDateTv = ViewBindings.findChildViewById(rootView, R.id.diary_date_tv);
      if (diaryDateTv == null) {
        id = R.id.diary_date_tv;
        break missingId;
      }

      // Reached only if the date label was found, so a missing diaryRv is reported only once
      // diary_date_tv is present.
      RecyclerView diaryRv = ViewBindings.findChildViewById(rootView, R.id.diary_rv);
      if (diaryRv == null) {
        id = R.id.diary_rv;
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ListItemDiarySlimBinding((LinearLayout) rootView, diaryDateTv, diaryRv);
    }
    // The message names the full resource, e.g. com.elnevik.sugosure:id/diary_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
