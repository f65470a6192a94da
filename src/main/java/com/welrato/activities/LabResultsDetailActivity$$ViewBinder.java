/*
 * Binds the lab results detail layout to its activity. The title, date and test-count views are
 * looked up as optional, so a layout without them leaves those fields null instead of failing. The
 * caret, the recycler view and the back arrow are required lookups. The back arrow gets a
 * debounced listener that calls onBackClicked.
 */
package com.welrato.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class LabResultsDetailActivity$$ViewBinder<T extends com.welrato.activities.LabResultsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tvTitle, null);
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findOptionalView(source, R.id.circleDate, null);
    target.circleDate = finder.castView(view, R.id.circleDate, "field 'circleDate'");
    view = finder.findOptionalView(source, R.id.testsPerformed, null);
    target.testsPerformed = finder.castView(view, R.id.testsPerformed, "field 'testsPerformed'");
    // The caret field is bound from the rightArrow id; the field name differs from the id name.
    view = finder.findRequiredView(source, R.id.rightArrow, "field 'caret'");
    target.caret = finder.castView(view, R.id.rightArrow, "field 'caret'");
    view = finder.findRequiredView(source, R.id.labresults_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.labresults_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackClicked(p0);
        }
      });
  }

  /**
   * Only field references are cleared here; the click listener on the back arrow stays attached to
   * that view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.circleDate = null;
    target.testsPerformed = null;
    target.caret = null;
    target.recyclerView = null;
  }
}
