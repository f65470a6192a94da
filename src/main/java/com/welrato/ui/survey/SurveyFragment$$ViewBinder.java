/*
 * Wires the survey header views into SurveyFragment after the parent binder runs. The title, done
 * and back views are stored in fields, and taps on done and back go to onDoneClicked and
 * onBackClicked through debounced listeners. unbind runs the parent first and then clears the
 * three fields.
 */
package com.welrato.ui.survey;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class SurveyFragment$$ViewBinder<T extends com.welrato.ui.survey.SurveyFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // One lookup serves both the field and the click handler, so the description names both in the
    // error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onDoneClicked'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDoneClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.back_arrow, "field 'imgBack' and method 'onBackClicked'");
    target.imgBack = finder.castView(view, R.id.back_arrow, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.tvDone = null;
    target.imgBack = null;
  }
}
