/*
 * Turns the fragment_diary_all layout into typed references to its root LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which finds the
 * children by id before calling the private constructor, so an instance exists only when every
 * view was found.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;

public final class FragmentDiaryAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diaryAllMainRv;

  @NonNull
  public final SwipeRefreshLayout diaryAllSrl;

  private FragmentDiaryAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diaryAllMainRv, @NonNull SwipeRefreshLayout diaryAllSrl) {
    this.rootView = rootView;
    this.diaryAllMainRv = diaryAllMainRv;
    this.diaryAllSrl = diaryAllSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only; when attachment
    // is asked for, it is done once by the addView below.
    View root = inflater.inflate(R.layout.fragment_diary_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Only a break out of this labeled block reaches the throw, since success returns inside it;
    // id then holds the id of the failed lookup.
    missingId: {
      id = R.id.diary_all_main_rv;
      RecyclerView diaryAllMainRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryAllMainRv == null) {
        break missingId;
      }

      id = R.id.diary_all_srl;
      SwipeRefreshLayout diaryAllSrl = ViewBindings.findChildViewById(rootView, id);
      if (diaryAllSrl == null) {
        break missingId;
      }

      return new FragmentDiaryAllBinding((LinearLayout) rootView, diaryAllMainRv, diaryAllSrl);
    }
    // If diary_all_srl is absent, the first lookup succeeds, id is left at R.id.diary_all_srl, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
