/*
 * Binds MyHealthEductionFragment's viewpager and tabPageIndicator fields after the base binder
 * runs, casting each required view to the field's type. ask_iehp taps go through a debouncing
 * listener to onAskIEHPClicked. unbind clears both fields so the fragment holds no views once they
 * are released.
 */
package com.welrato.ui.myhealtheducation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.TabPageIndicator;

public class MyHealthEductionFragment$$ViewBinder<T extends MyHealthEductionFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when an id is missing, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    target.tabPageIndicator = finder.castView(view, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onAskIEHPClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewpager = null;
    target.tabPageIndicator = null;
  }
}
