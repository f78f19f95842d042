/*
 * Both constructors set the cached Montserrat Medium typeface after the superclass has read the
 * layout attributes. Outside layout previews, any XML typeface is replaced by this one.
 */
package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Montserrat Medium.
 */
public class MontserratMediumTextView extends AppCompatTextView {

    public MontserratMediumTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.MONTSERRAT_MEDIUM);
    }

    public MontserratMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.MONTSERRAT_MEDIUM);
    }
}
