package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that never pages by swiping; its pages change only through the tabs or
 * setCurrentItem. Touches go to the page content instead.
 */
public class DisabledSwipeViewPager extends ViewPager {

    public DisabledSwipeViewPager(Context context) {
        super(context);
    }

    public DisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
