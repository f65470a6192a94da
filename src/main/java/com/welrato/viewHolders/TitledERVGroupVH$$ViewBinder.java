/*
 * Fills a titled expandable group row: bind first lets the parent binder wire its fields, then
 * finds the required category-name view and casts it into the holder, and unbind clears it
 * afterwards.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class TitledERVGroupVH$$ViewBinder<T extends TitledERVGroupVH> extends ExpandableGroupVH$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so inherited fields are set before this subclass adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.categoryName, "field 'mCategoryNameTv'");
    target.mCategoryNameTv = finder.<FontTextView>castView(view, R.id.categoryName, "field 'mCategoryNameTv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mCategoryNameTv = null;
  }
}
