/*
 * Attaches the urgent care screen's click handlers after the inherited map search binder has bound
 * its own views. The menu and ask_iehp views are looked up as optional, so a layout lacking either
 * just gets no listener. DebouncingOnClickListener ignores quick repeated taps.
 */
package com.welrato.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.mapsearch.MapSearchFragment$$ViewBinder;

public class MapSearchUrgentCareFragment$$ViewBinder<T extends MapSearchUrgentCareFragment> extends MapSearchFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findOptionalView(source, R.id.menu, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMenuClicked();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.ask_iehp, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAskIEHPClicked();
        }
      });
    }
  }

  /**
   * Only delegates to the parent, and the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
