/*
 * Text view that passes itself to FontCache.apply with PROXIMA_NOVA_REGULAR at the end of both
 * constructors, so instances built in code and ones inflated from a layout get the same font
 * handling.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Proxima Nova Regular.
 */
public class ProximaNovaRegularTextView extends AppCompatTextView {

    public ProximaNovaRegularTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }

    /**
     * The constructor used when the view is inflated from layout XML.
     */
    public ProximaNovaRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }
}
