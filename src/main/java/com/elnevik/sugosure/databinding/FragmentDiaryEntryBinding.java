/*
 * Gives typed access to the fragment_diary_entry layout: its root LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout. Instances come only from bind, reached directly or through either inflate
 * overload, which finds both children by id before calling the private constructor.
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

public final class FragmentDiaryEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView diaryEntryMainRv;

  @NonNull
  public final SwipeRefreshLayout diaryEntrySrl;

  private FragmentDiaryEntryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView diaryEntryMainRv, @NonNull SwipeRefreshLayout diaryEntrySrl) {
    this.rootView = rootView;
    this.diaryEntryMainRv = diaryEntryMainRv;
    this.diaryEntrySrl = diaryEntrySrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is left detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; the parent only shapes layout params,
    // and attachment happens solely in the addView below.
    View root = inflater.inflate(R.layout.fragment_diary_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Control falls out of this block only through a break, with id still set to the id that was
    // not found.
    missingId: {
      id = R.id.diary_entry_main_rv;
      RecyclerView diaryEntryMainRv = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntryMainRv == null) {
        break missingId;
      }

      id = R.id.diary_entry_srl;
      SwipeRefreshLayout diaryEntrySrl = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntrySrl == null) {
        break missingId;
      }

      return new FragmentDiaryEntryBinding((LinearLayout) rootView, diaryEntryMainRv,
          diaryEntrySrl);
    }
    // For example, with diary_entry_main_rv absent, the break fires at the first lookup and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
