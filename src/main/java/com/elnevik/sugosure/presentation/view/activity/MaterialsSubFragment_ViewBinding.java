/*
 * Binds the views of a MaterialsSubFragment through ButterKnife's Unbinder. The constructor looks
 * up six views by id in source and stores them in the fragment's fields, and unbind later sets
 * those fields back to null.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnevik.sugosure.R;

public class MaterialsSubFragment_ViewBinding implements Unbinder {
  private MaterialsSubFragment target;

  public MaterialsSubFragment_ViewBinding(MaterialsSubFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.materialBgRl = Utils.findRequiredViewAsType(source, R.id.material_bg_rl, "field 'materialBgRl'", RelativeLayout.class);
    target.materialWatermarkIv = Utils.findRequiredViewAsType(source, R.id.material_watermark_iv, "field 'materialWatermarkIv'", ImageView.class);
    target.materialSubNewTv = Utils.findRequiredViewAsType(source, R.id.material_sub_new_tv, "field 'materialSubNewTv'", TextView.class);
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.iv_log_dialog_close, "field 'closeIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaterialsSubFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.materialBgRl = null;
    target.materialWatermarkIv = null;
    target.materialSubNewTv = null;
    target.closeIv = null;
  }
}
