/*
 * Binds the `bg_spinner_item` layout, a root `LinearLayout` holding one required text view.
 * `inflate` builds the tree without attaching and calls `bind`, which finds that child by id or
 * throws a `NullPointerException` naming the missing resource.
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
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;

public final class BgSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id `exercise_item_tv`; the field name comes from that id, not from the file name.
   */
  @NonNull
  public final ProximaNovaSemiBoldTextView exerciseItemTv;

  private BgSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaSemiBoldTextView exerciseItemTv) {
    this.rootView = rootView;
    this.exerciseItemTv = exerciseItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when `attachToParent` is true, `parent` must be
    // non-null for the `addView` below.
    View root = inflater.inflate(R.layout.bg_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgSpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exercise_item_tv;
      // A null result means no view with this id exists under `rootView`, which sends control past
      // the return to the throw.
      ProximaNovaSemiBoldTextView exerciseItemTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseItemTv == null) {
        break missingId;
      }

      // The root is cast without a lookup, so any root class other than `LinearLayout` throws
      // `ClassCastException`.
      return new BgSpinnerItemBinding((LinearLayout) rootView, exerciseItemTv);
    }
    // Only one lookup exists, so `id` here is always `exercise_item_tv` and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
