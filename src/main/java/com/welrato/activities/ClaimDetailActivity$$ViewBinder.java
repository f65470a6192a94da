/*
 * Binds ClaimDetailActivity's views: bind looks up each required view by id, casts it into the
 * matching field, and wires the back arrow to onBackClicked through a debouncing listener; unbind
 * clears the fields afterwards.
 */
package com.welrato.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class ClaimDetailActivity$$ViewBinder<T extends ClaimDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, reporting the quoted field or method description, when the id is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txtDoc, "field 'txtDoc'");
    target.txtDoc = finder.castView(view, R.id.txtDoc, "field 'txtDoc'");
    view = finder.findRequiredView(source, R.id.caret, "field 'caret'");
    target.caret = finder.castView(view, R.id.caret, "field 'caret'");
    view = finder.findRequiredView(source, R.id.erv_claim_detail, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.erv_claim_detail, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onBackClicked(clickedView);
      }
    });
  }

  /**
   * Only the five fields are nulled; the back arrow keeps its click listener.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.txtDate = null;
    target.txtDoc = null;
    target.caret = null;
    target.mRecyclerView = null;
  }
}
