/*
 * Turns the list_item_materials layout into a typed holder: a LinearLayout root, a
 * MontserratSemiBoldTextView, a CardView and a ProximaNovaSemiBoldTextView, plus a second
 * reference to the root. Both inflate overloads end in bind. bind looks up three children by ID
 * and throws on the first missing one, so a returned binding has every field set. getRoot and
 * materialsBackgroundLl always point to the same LinearLayout.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;
import com.elnevik.sugosure.presentation.view.widget.ProximaNovaSemiBoldTextView;

public final class ListItemMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontserratSemiBoldTextView materialNewTv;

  @NonNull
  public final LinearLayout materialsBackgroundLl;

  @NonNull
  public final CardView materialsIconCv;

  @NonNull
  public final ProximaNovaSemiBoldTextView materialsTitleTv;

  private ListItemMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull MontserratSemiBoldTextView materialNewTv,
      @NonNull LinearLayout materialsBackgroundLl, @NonNull CardView materialsIconCv,
      @NonNull ProximaNovaSemiBoldTextView materialsTitleTv) {
    this.rootView = rootView;
    this.materialNewTv = materialNewTv;
    this.materialsBackgroundLl = materialsBackgroundLl;
    this.materialsIconCv = materialsIconCv;
    this.materialsTitleTv = materialsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-based layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; adding the view happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMaterialsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.material_new_tv;
      MontserratSemiBoldTextView materialNewTv = ViewBindings.findChildViewById(rootView, id);
      if (materialNewTv == null) {
        break missingId;
      }

      // The background layout is the root view itself.
      LinearLayout materialsBackgroundLl = (LinearLayout) rootView;

      // No lookup is needed for the background layout, so it can never be the missing view, and
      // the next ID checked is the icon card.
      id = R.id.materials_icon_cv;
      CardView materialsIconCv = ViewBindings.findChildViewById(rootView, id);
      if (materialsIconCv == null) {
        break missingId;
      }

      id = R.id.materials_title_tv;
      ProximaNovaSemiBoldTextView materialsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (materialsTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as materialsBackgroundLl, so changes
      // made through either field affect the same view. The root must be a LinearLayout for both
      // casts.
      return new ListItemMaterialsBinding((LinearLayout) rootView, materialNewTv,
          materialsBackgroundLl, materialsIconCv, materialsTitleTv);
    }
    // id names the first child that failed. For example, if material_new_tv and materials_icon_cv
    // were found but materials_title_tv was not, the message ends with id/materials_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
