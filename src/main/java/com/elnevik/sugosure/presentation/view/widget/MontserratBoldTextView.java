/*
 * Both constructors apply the cached Montserrat Bold typeface once the superclass has read the XML
 * attributes. Outside layout previews, this font overrides any typeface the layout sets.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Montserrat Bold.
 */
public class MontserratBoldTextView extends AppCompatTextView {

    public MontserratBoldTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.MONTSERRAT_BOLD);
    }

    public MontserratBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.MONTSERRAT_BOLD);
    }
}
