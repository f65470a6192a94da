/*
 * Binds the security question layout's views into the fragment's fields and wires four click
 * handlers. It calls the base binder first so the inherited bindings exist. Each view is found by
 * resource id. The text passed to the finder describes the field or method that needs that view,
 * for the case where the view is absent from the layout. Unbinding clears the fields again.
 */
package com.welrato.ui.registeration.securityquestions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class SecurityQuestionFragment$$ViewBinder<T extends SecurityQuestionFragment>
    extends BaseFragment$$ViewBinder<T> {
  /**
   * Every lookup here uses findRequiredView, so the layout must contain all nine ids. A missing
   * one fails the whole bind instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.mQuestionIndexTv = (FontTextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.lbl_question_index, "field 'mQuestionIndexTv'"),
        R.id.lbl_question_index, "field 'mQuestionIndexTv'");
    target.mAnswersSv = (ScrollView) finder.castView(
        (View) finder.findRequiredView(source, R.id.scrollViewAnswer, "field 'mAnswersSv'"),
        R.id.scrollViewAnswer, "field 'mAnswersSv'");
    // One lookup serves both the field and its click handler, so the cast and the listener act on
    // the same view instance.
    View view = (View) finder.findRequiredView(source, R.id.txtQuestion, "field 'mQuestionTv' and method 'onClickCancelQuestion'");
    target.mQuestionTv = (FontTextView) finder.castView(
        view,
        R.id.txtQuestion, "field 'mQuestionTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops repeat taps that arrive before the first click has been
      // handled, so a double tap reaches the fragment only once.
      @Override public void doClick(View v) {
        target.onClickCancelQuestion(v);
      }
    });
    target.mAnswerEt = (AdvancedEditText) finder.castView(
        (View) finder.findRequiredView(source, R.id.aet_answer, "field 'mAnswerEt'"),
        R.id.aet_answer, "field 'mAnswerEt'");
    target.mCheckCharTv = (FontTextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.check_character, "field 'mCheckCharTv'"),
        R.id.check_character, "field 'mCheckCharTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_next_btn, "field 'mNextButtonTv' and method 'onClickNextBtn'");
    target.mNextButtonTv = (FontTextView) finder.castView(
        view,
        R.id.tv_next_btn, "field 'mNextButtonTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNextBtn(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_finish_btn, "field 'mFinishButtonTv' and method 'onClickFinishBtn'");
    target.mFinishButtonTv = (FontTextView) finder.castView(
        view,
        R.id.tv_finish_btn, "field 'mFinishButtonTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickFinishBtn(v);
      }
    });
    target.mQuestionsContainer = (LinearLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.questionsContainer, "field 'mQuestionsContainer'"),
        R.id.questionsContainer, "field 'mQuestionsContainer'");
    // This view gets a click handler but no field, so it is found here and not stored on the
    // fragment.
    view = (View) finder.findRequiredView(source, R.id.newSetOfQuestions, "method 'onClickNewSetOfQuestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickNewSetOfQuestions(v);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners stay on the views, which still hold the
   * target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mQuestionIndexTv = null;
    target.mAnswersSv = null;
    target.mQuestionTv = null;
    target.mAnswerEt = null;
    target.mCheckCharTv = null;
    target.mNextButtonTv = null;
    target.mFinishButtonTv = null;
    target.mQuestionsContainer = null;
  }
}
