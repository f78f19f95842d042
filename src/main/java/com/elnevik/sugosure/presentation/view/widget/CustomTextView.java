package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView set in Proxima Nova Regular. HomeFragment fills it with spanned exercise text whose
 * DONE / TO DO suffix carries its own colour and bold style.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontCache.apply(this, FontCache.PROXIMA_NOVA_REGULAR);
    }
}
