/*
 * Casts the required section-year view into the holder's field and nulls it on unbind. Lookup
 * fails with the quoted field name if the layout lacks the id or the view is not a TextView.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrato.R;

public class YearHeaderViewHolder$$ViewBinder<T extends YearHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sectionYear, "field 'sectionYear'");
    target.sectionYear = finder.<TextView>castView(view, R.id.sectionYear, "field 'sectionYear'");
  }

  @Override public void unbind(T target) {
    target.sectionYear = null;
  }
}
