package com.elnevik.sugosure.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that lets horizontal drags through. The home screen sits inside the main
 * ViewPager, so a sideways swipe that drifts a little downwards must page, not refresh.
 */
public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    private final int touchSlop;
    private float downX;
    /**
     * Set once a gesture has moved further sideways than the touch slop; it stays set until the
     * next finger down.
     */
    private boolean declined;

    public CustomSwipeToRefresh(Context context) {
        this(context, null);
    }

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (declined || Math.abs(event.getX() - downX) > touchSlop) {
                    declined = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
