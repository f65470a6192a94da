/*
 * Binds the shared navigation menu button for each subclass binder. After the base fragment
 * binding, it finds the required menu view by id and sends debounced taps to onMenuClicked. No
 * fields are kept, so unbind only delegates to the parent.
 */
package com.welrato.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class NavigationMenuBaseFragment$$ViewBinder<T extends NavigationMenuBaseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.menu, "method 'onMenuClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onMenuClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

  }
}
