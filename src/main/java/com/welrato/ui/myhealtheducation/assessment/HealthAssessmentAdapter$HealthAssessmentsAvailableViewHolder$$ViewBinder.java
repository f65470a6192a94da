/*
 * Wires the available-survey row's views onto its holder: bind finds the name and continue text
 * views and stores them in the holder's fields, then routes clicks on those two and on the
 * new-survey view to the holder's single onClick through debouncing listeners; unbind clears the
 * two stored fields.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class HealthAssessmentAdapter$HealthAssessmentsAvailableViewHolder$$ViewBinder<T extends HealthAssessmentAdapter.HealthAssessmentsAvailableViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, and is used only in the error raised
    // when the row layout lacks this view.
    view = finder.findRequiredView(source, R.id.txtSurveyName, "field 'mSurveyNameTv' and method 'onClick'");
    target.mSurveyNameTv = finder.castView(view, R.id.txtSurveyName, "field 'mSurveyNameTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.txtContinue, "field 'mContinueTv' and method 'onClick'");
    target.mContinueTv = finder.castView(view, R.id.txtContinue, "field 'mContinueTv'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    // The new-survey view is looked up only to attach its click listener; no field keeps it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.txtNew, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mSurveyNameTv = null;
    target.mContinueTv = null;
  }
}
