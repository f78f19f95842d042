/*
 * Holds direct references to the views of the materials sub-screen, including a RecyclerView list,
 * a title and a close icon, and exposes the root LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by ID and stops with a
 * NullPointerException naming the first ID it cannot find. The root also serves as settingsLl, so
 * both must be the same LinearLayout.
 */
package com.elnevik.sugosure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.widget.MontserratSemiBoldTextView;

public final class FragmentMaterialsSubBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores this same object in settingsLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogDialogClose;

  @NonNull
  public final RelativeLayout materialBgRl;

  @NonNull
  public final MontserratSemiBoldTextView materialSubNewTv;

  @NonNull
  public final ImageView materialWatermarkIv;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Not found by ID: bind stores the root view here, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout settingsLl;

  @NonNull
  public final MontserratSemiBoldTextView tvTitle;

  private FragmentMaterialsSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogDialogClose, @NonNull RelativeLayout materialBgRl,
      @NonNull MontserratSemiBoldTextView materialSubNewTv,
      @NonNull ImageView materialWatermarkIv, @NonNull RecyclerView rvList,
      @NonNull LinearLayout settingsLl, @NonNull MontserratSemiBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogDialogClose = ivLogDialogClose;
    this.materialBgRl = materialBgRl;
    this.materialSubNewTv = materialSubNewTv;
    this.materialWatermarkIv = materialWatermarkIv;
    this.rvList = rvList;
    this.settingsLl = settingsLl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value for bind while still letting the
    // parent shape its layout params; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_materials_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsSubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID for the message below. For
    // example, a layout without rv_list stops at that step even if tv_title is also absent,
    // because lookups run in this fixed order.
    missingId: {
      id = R.id.iv_log_dialog_close;
      ImageView ivLogDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLogDialogClose == null) {
        break missingId;
      }

      id = R.id.material_bg_rl;
      RelativeLayout materialBgRl = ViewBindings.findChildViewById(rootView, id);
      if (materialBgRl == null) {
        break missingId;
      }

      id = R.id.material_sub_new_tv;
      MontserratSemiBoldTextView materialSubNewTv = ViewBindings.findChildViewById(rootView, id);
      if (materialSubNewTv == null) {
        break missingId;
      }

      id = R.id.material_watermark_iv;
      ImageView materialWatermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (materialWatermarkIv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is assigned directly with no ID search; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout settingsLl = (LinearLayout) rootView;

      id = R.id.tv_title;
      MontserratSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMaterialsSubBinding((LinearLayout) rootView, ivLogDialogClose,
          materialBgRl, materialSubNewTv, materialWatermarkIv, rvList, settingsLl, tvTitle);
    }
    // Reached only through a break, so id is always the ID of the first missing view;
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
