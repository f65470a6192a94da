/*
 * Binds SurveySection2Fragment's scroll view, question container, title and survey layout by id
 * after the base binder has run, and each of these ids is required. unbind clears those four
 * fields after the base unbind.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey2;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class SurveySection2Fragment$$ViewBinder<T extends SurveySection2Fragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainerLayout'");
    target.mContainerLayout = finder.castView(view, R.id.container, "field 'mContainerLayout'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.txtTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.survey_ll, "field 'mSurveyLinearLayout'");
    target.mSurveyLinearLayout = finder.castView(view, R.id.survey_ll, "field 'mSurveyLinearLayout'");
    // tv_next gets no field, only a debounced click listener that calls onClickNext, so unbind has
    // no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onClickNext(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mScrollView = null;
    target.mContainerLayout = null;
    target.mTitleTv = null;
    target.mSurveyLinearLayout = null;
  }
}
