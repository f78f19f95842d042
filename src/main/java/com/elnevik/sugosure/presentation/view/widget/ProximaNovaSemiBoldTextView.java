/*
 * Text view that passes itself to FontCache.apply with PROXIMA_NOVA_SEMIBOLD at the end of both
 * constructors, so instances built in code and ones inflated from a layout get the same font
 * handling.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Proxima Nova SemiBold.
 */
public class ProximaNovaSemiBoldTextView extends AppCompatTextView {

    public ProximaNovaSemiBoldTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_SEMIBOLD);
    }

    /**
     * The constructor used when the view is inflated from layout XML.
     */
    public ProximaNovaSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_SEMIBOLD);
    }
}
