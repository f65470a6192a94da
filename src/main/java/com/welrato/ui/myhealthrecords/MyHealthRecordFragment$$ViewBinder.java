/*
 * Binds MyHealthRecordFragment's view fields after the parent binder has run. It finds the pager,
 * the tab indicator and the title-bar image by id, casts each to its field type, and attaches a
 * click listener to the image that calls onAskIEHPClicked. unbind calls the parent first and then
 * clears the same three fields.
 */
package com.welrato.ui.myhealthrecords;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.TabPageIndicator;

public class MyHealthRecordFragment$$ViewBinder<T extends com.welrato.ui.myhealthrecords.MyHealthRecordFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain all three views.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.tab_page_indicator, "field 'mTabPageIndicator'");
    target.mTabPageIndicator = (TabPageIndicator) finder.castView(view, R.id.tab_page_indicator, "field 'mTabPageIndicator'");
    view = finder.findRequiredView(source, R.id.ask_iehp, "field 'mTitleBarRight' and method 'onAskIEHPClicked'");
    target.mTitleBarRight = (ImageView) finder.castView(view, R.id.ask_iehp, "field 'mTitleBarRight'");
    // A debouncing listener is used so that quick repeated taps trigger onAskIEHPClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onAskIEHPClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Clearing the fields stops the fragment from keeping the destroyed view hierarchy reachable.
    target.mViewpager = null;
    target.mTabPageIndicator = null;
    target.mTitleBarRight = null;
  }
}
