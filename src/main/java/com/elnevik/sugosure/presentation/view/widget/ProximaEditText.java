/*
 * Both constructors apply the cached Proxima Nova Regular typeface after the superclass has read
 * the layout attributes. BGProximaEditText calls these constructors, so it gets the same font.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText set in Proxima Nova Regular.
 */
public class ProximaEditText extends AppCompatEditText {

    public ProximaEditText(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }

    public ProximaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }
}
