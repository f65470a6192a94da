/*
 * Fills the two text-view fields of a lab report row holder. bind looks up each view by its layout
 * id in the source, fails if the view is missing, and stores it cast to the field's type. unbind
 * sets both fields back to null so the holder no longer keeps those views.
 */
package com.welrato.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class LabReportDetailsAdapter$LabReportDetailsViewHolder$$ViewBinder<T extends LabReportDetailsAdapter.LabReportDetailsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.testName, "field 'mTestNameTv'");
    target.mTestNameTv = finder.castView(view, R.id.testName, "field 'mTestNameTv'");
    view = finder.findRequiredView(source, R.id.testResult, "field 'mTestResultTv'");
    target.mTestResultTv = finder.castView(view, R.id.testResult, "field 'mTestResultTv'");
  }

  @Override public void unbind(T target) {
    target.mTestNameTv = null;
    target.mTestResultTv = null;
  }
}
