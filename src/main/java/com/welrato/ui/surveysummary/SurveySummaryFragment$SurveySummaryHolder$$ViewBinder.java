/*
 * Fills the three text fields of a summary row holder from the row's view by id, and nulls them
 * again on unbind. Unlike the fragment binder it has no base binder to call and no click
 * listeners. Every row layout passed in must contain all three ids, or the required lookup fails.
 */
package com.welrato.ui.surveysummary;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class SurveySummaryFragment$SurveySummaryHolder$$ViewBinder<T extends SurveySummaryFragment.SurveySummaryHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtName, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.txtName, "field 'mNameTv'");

    view = finder.findRequiredView(source, R.id.txtScore, "field 'mScoreTv'");
    target.mScoreTv = finder.castView(view, R.id.txtScore, "field 'mScoreTv'");

    view = finder.findRequiredView(source, R.id.txtDesc, "field 'mDescribtionTv'");
    target.mDescribtionTv = finder.castView(view, R.id.txtDesc, "field 'mDescribtionTv'");
  }

  @Override public void unbind(T target) {
    target.mNameTv = null;
    target.mScoreTv = null;
    target.mDescribtionTv = null;
  }
}
