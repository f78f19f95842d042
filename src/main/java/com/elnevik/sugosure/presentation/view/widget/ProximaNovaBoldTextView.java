/*
 * Text view that passes itself to FontCache.apply with PROXIMA_NOVA_BOLD at the end of both
 * constructors, so instances built in code and ones inflated from a layout get the same font
 * handling.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Proxima Nova Bold.
 */
public class ProximaNovaBoldTextView extends AppCompatTextView {

    public ProximaNovaBoldTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_BOLD);
    }

    public ProximaNovaBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_BOLD);
    }
}
