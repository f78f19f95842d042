/*
 * Wraps an inflated spinner item built from R.layout.spinner_item: a LinearLayout root and one
 * text view, exerciseItemTv. Inflating and binding follow the same path as the log spinner item;
 * only the layout resource differs.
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

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaRegularTextView exerciseItemTv;

  private SpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaRegularTextView exerciseItemTv) {
    this.rootView = rootView;
    this.exerciseItemTv = exerciseItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, if requested, has already happened above; bind only resolves the child view and
    // does not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets both outcomes share one failure path. Breaking out skips the return
    // and leaves id at the missing view for the exception below.
    missingId: {
      id = R.id.exercise_item_tv;
      ProximaNovaRegularTextView exerciseItemTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when the text view was
      // found.
      return new SpinnerItemBinding((LinearLayout) rootView, exerciseItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
