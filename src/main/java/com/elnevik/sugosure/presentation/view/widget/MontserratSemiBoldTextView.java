/*
 * Both constructors apply the cached Montserrat SemiBold typeface after the superclass has read
 * the XML attributes. Outside layout previews, this font wins over any typeface named in the
 * layout.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Montserrat SemiBold.
 */
public class MontserratSemiBoldTextView extends AppCompatTextView {

    public MontserratSemiBoldTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.MONTSERRAT_SEMIBOLD);
    }

    public MontserratSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.MONTSERRAT_SEMIBOLD);
    }
}
