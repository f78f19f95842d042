/*
 * Binds PhotoActivity's photo view and close icon after the base binding has run. unbind nulls
 * both of them, then lets the base binding clear its own fields. A second unbind throws.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnevik.sugosure.R;
import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("ALL")
public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PhotoActivity target;

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target) {
        // The window's decor view becomes the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
        super(target, source);
        this.target = target;

        // Both lookups fail with an exception naming the field if the id is missing or the view
        // has the wrong type.
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.full_size_photo_sdw, "field 'simpleDraweeView'", SimpleDraweeView.class);
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.full_size_photo_close_iv, "field 'closeIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoActivity target = this.target;
        // Guards against a repeated unbind; target is nulled first so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleDraweeView = null;
        target.closeIv = null;

        super.unbind();
    }
}
