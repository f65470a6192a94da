/*
 * Wires the health record screen's views into the fragment after the base binder has attached the
 * menu button. It looks up the pager, tab indicator and title-bar icon by id, stores them in the
 * fragment's fields, and sends taps on the icon to the fragment's click handler; unbind clears the
 * same fields.
 */
package com.welrato.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class MyHealthRecordFragment$$ViewBinder<T extends MyHealthRecordFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    target.tabPageIndicator = finder.castView(view, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    view = finder.findRequiredView(source, R.id.ask_iehp, "field 'titleBarRight' and method 'onAskIEHPClicked'");
    target.titleBarRight = finder.castView(view, R.id.ask_iehp, "field 'titleBarRight'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps runs the handler once.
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

    target.viewpager = null;
    target.tabPageIndicator = null;
    target.titleBarRight = null;
  }
}
