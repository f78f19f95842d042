/*
 * Both constructors apply the cached Proxima Nova Regular typeface after the superclass has read
 * the layout attributes. Outside layout previews, the font set here replaces any typeface given in
 * XML.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * CheckBox whose label is set in Proxima Nova Regular.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }
}
