/*
 * Wires the eligibility history layout to its activity. bind looks up five views by id, casts them
 * into the activity's fields and attaches a click handler to the back arrow; unbind clears those
 * fields again. Every lookup is required, so a layout lacking any of these ids fails at bind time,
 * and the quoted field name appears in the error message.
 */
package com.welrato.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class EligibilityHistoryActivity$$ViewBinder<T extends com.welrato.activities.EligibilityHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.eligibility_term_dates, "field 'eligibilityTermDates'");
    target.eligibilityTermDates = finder.castView(view, R.id.eligibility_term_dates, "field 'eligibilityTermDates'");
    view = finder.findRequiredView(source, R.id.erv_eligibility_history, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.erv_eligibility_history, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.noHistoryTextView, "field 'noHistoryTextView'");
    target.noHistoryTextView = finder.castView(view, R.id.noHistoryTextView, "field 'noHistoryTextView'");
    view = finder.findRequiredView(source, R.id.noHistoryTextView2, "field 'noHistoryTextView2'");
    target.noHistoryTextView2 = finder.castView(view, R.id.noHistoryTextView2, "field 'noHistoryTextView2'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    // DebouncingOnClickListener drops a second tap that arrives in quick succession, so a fast
    // double tap on the back arrow calls onBackClicked only once.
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
   * Only the field references are released here; the click listener stays attached to the back
   * arrow view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.eligibilityTermDates = null;
    target.mRecyclerView = null;
    target.noHistoryTextView = null;
    target.noHistoryTextView2 = null;
  }
}
