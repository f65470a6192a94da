package com.welrato.views;

import indicator.BaseCirclePagerIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A circle pager indicator where the
 * user cannot swipe
 */
public class NonSwipeableCirclePagerIndicator extends BaseCirclePagerIndicator {

    public NonSwipeableCirclePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Disables user actions.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false marks every touch as unhandled, so taps and drags never change the page
        // here.
        return false;
    }
}
