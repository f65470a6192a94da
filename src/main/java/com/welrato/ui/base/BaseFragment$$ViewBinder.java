/*
 * Wires the optional back arrow for any BaseFragment layout: if the view exists, its clicks call
 * onBackArrowPressed; layouts without it bind without error. Unbind has nothing to clear.
 */
package com.welrato.ui.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.back_arrow, null);
    if (view != null) {
      // A debouncing listener ignores rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onBackArrowPressed(p0);
        }
      });
    }
  }

  @Override public void unbind(T target) {
  }
}
