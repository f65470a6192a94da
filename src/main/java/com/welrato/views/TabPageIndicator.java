/*
 * Builds one text tab per page of the bound ViewPager and keeps the selected tab in step with the
 * pager. setViewPager registers this view as the pager's page listener and builds the tabs.
 * onPageSelected then moves the selection and centres the tab. Every pager event is passed on to
 * the listener set through setOnPageChangeListener.
 */
package com.welrato.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrollable row of tabs, one per page of the bound ViewPager, titled with the adapter's page
 * titles. Tapping a tab opens its page; the current page's tab is selected and scrolled into view.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The screen's own page listener; may be null, in which case events stop here.
     */
    private ViewPager.OnPageChangeListener listener;
    /**
     * Index last passed to setCurrentItem, read through getSelectedIndex.
     */
    private int selectedIndex;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        // Binding the same pager again returns early, so the indicator is never added twice as its
        // listener.
        if (this.viewPager == viewPager) {
            return;
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the tabs from the adapter's pages.
     */
    public void notifyDataSetChanged() {
        // Needs a bound pager; all tabs are rebuilt, so click listeners and selection start fresh.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // 12 dp in pixels; at density 2.0 each side gets 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The pager's item is clamped to the last tab: item 5 with 3 pages selects tab 2, and with
        // no pages it is 0, which matches no tab.
        setCurrentItem(Math.min(viewPager.getCurrentItem(), Math.max(0, adapter.getCount() - 1)));
        requestLayout();
    }

    private void setCurrentItem(int item) {
        selectedIndex = item;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            final View child = tabLayout.getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            if (selected) {
                // Posted so the scroll runs after layout, when the tab's position and widths are
                // known. A tab at left 300 with width 100, in an indicator 400 wide, gives a
                // scroll to 300 - 150 = 150, which centres the tab.
                post(new Runnable() {
                    @Override
                    public void run() {
                        smoothScrollTo(child.getLeft() - (getWidth() - child.getWidth()) / 2, 0);
                    }
                });
            }
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Selection is updated before the screen's listener hears of the change.
        setCurrentItem(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
