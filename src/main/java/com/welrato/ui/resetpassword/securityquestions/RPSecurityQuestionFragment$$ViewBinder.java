/*
 * Binds the security question layout to the fragment: the answer field, the submit button wired to
 * onClickSubmitAnswer and the question text wired to onClickRefreshQuestion; unbind clears the
 * three fields after the parent binder runs.
 */
package com.welrato.ui.resetpassword.securityquestions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RPSecurityQuestionFragment$$ViewBinder<T extends RPSecurityQuestionFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.aet_answer, "field 'mAnswerEt'");
    target.mAnswerEt = finder.castView(view, R.id.aet_answer, "field 'mAnswerEt'");
    // Each findRequiredView call fails with its description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_submit_answer, "field 'mSubmitAnswerTv' and method 'onClickSubmitAnswer'");
    target.mSubmitAnswerTv = finder.castView(view, R.id.tv_submit_answer, "field 'mSubmitAnswerTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSubmitAnswer();
        }
      });
    // The question text is itself clickable, so tapping it asks for another question; the
    // debouncing listener ignores taps that follow too closely.
    view = finder.findRequiredView(source, R.id.txtQuestion, "field 'mQuestionTv' and method 'onClickRefreshQuestion'");
    target.mQuestionTv = finder.castView(view, R.id.txtQuestion, "field 'mQuestionTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRefreshQuestion();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields lets the destroyed views be released.
    target.mAnswerEt = null;
    target.mSubmitAnswerTv = null;
    target.mQuestionTv = null;
  }
}
