package com.welrato.views;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that shows which page of a ViewPager is current. It listens to the pager itself, so a
 * screen that wants the page events registers through setOnPageChangeListener.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Binds the indicator to the pager and shows its current page.
     */
    void setViewPager(ViewPager viewPager);

    /**
     * The listener that gets the pager's events after the indicator has handled them.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
