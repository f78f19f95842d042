/*
 * Binds the list_item_diary layout: a LinearLayout root holding the MontserratSemiBoldTextView
 * diaryDateTv and a nested RecyclerView. bind is reached directly or through either inflate
 * overload. It checks diary_date_tv and then diary_rv, and builds the binding only when both
 * exist.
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

public final class ListItemDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView diaryDateTv;

  /**
   * Exposed exactly as found; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView diaryRv;

  private ListItemDiaryBinding(@NonNull LinearLayout rootView,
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
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if diary_date_tv exists but diary_rv does not, id is left at diary_rv's id and the
    // exception names it. A missing diary_date_tv stops the search at the first check.
    missingId: {
      id = R.id.diary_date_tv;
      MontserratSemiBoldTextView diaryDateTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryDateTv == null) {
        break missingId;
      }

      id = R.id.diary_rv;
      RecyclerView diaryRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryRv == null) {
        break missingId;
      }

      return new ListItemDiaryBinding((LinearLayout) rootView, diaryDateTv, diaryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
