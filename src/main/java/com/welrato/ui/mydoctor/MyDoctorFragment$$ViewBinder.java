/*
 * Binds MyDoctorFragment's views after the parent binder has bound the shared ones: each required
 * view is looked up by id and cast into its field, and the title bar button also gets a click
 * hook; unbind clears the same three fields after the parent's.
 */
package com.welrato.ui.mydoctor;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder;
import com.welrato.views.TabPageIndicator;

public class MyDoctorFragment$$ViewBinder<T extends MyDoctorFragment> extends NavigationMenuBaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted text if the id is not in the layout, so each of these
    // ids must exist in fragment_my_doctor.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    target.tabPageIndicator = finder.castView(view, R.id.tab_page_indicator, "field 'tabPageIndicator'");
    view = finder.findRequiredView(source, R.id.ask_iehp, "field 'titleBarRight' and method 'onAskIEHPClicked'");
    target.titleBarRight = finder.castView(view, R.id.ask_iehp, "field 'titleBarRight'");
    // The debouncing listener ignores quick repeat taps, so a double tap runs onAskIEHPClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onAskIEHPClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewpager = null;
    target.tabPageIndicator = null;
    target.titleBarRight = null;
  }
}
