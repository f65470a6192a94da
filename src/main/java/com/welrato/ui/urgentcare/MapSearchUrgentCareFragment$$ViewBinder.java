/*
 * Connects the urgent-care map fragment's menu and ask_iehp views to onMenuClicked and
 * onAskIEHPClicked, after the parent binder has bound the shared map-search views.
 */
package com.welrato.ui.urgentcare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.mapsearch.MapSearchFragment$$ViewBinder;

public class MapSearchUrgentCareFragment$$ViewBinder<T extends MapSearchUrgentCareFragment> extends MapSearchFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both lookups are optional, so a layout without one of these ids just gets no listener, and
    // each click passes through a debouncing listener first.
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

  @Override public void unbind(T target) {
    // Only delegates, because this binder stores no view fields on the fragment.
    super.unbind(target);

  }
}
