/*
 * Connects OpenDisclosureSurveyFragment's view fields to an inflated view and wires its next
 * button. bind runs the BaseFragment$$ViewBinder step first, then finds each required view by id,
 * casts it to the field's type and stores it on the target. unbind runs the base step and then
 * clears the same seven fields so the fragment stops holding the views. The fields are usable only
 * between a bind and the next unbind.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey1;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class OpenDisclosureSurveyFragment$$ViewBinder<T extends OpenDisclosureSurveyFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when an id is absent from the source
        // view, so every one of these seven ids must exist there.
        view = finder.findRequiredView(source, R.id.txtDob, "field 'txtDob'");
        target.txtDob = finder.castView(view, R.id.txtDob, "field 'txtDob'");
        view = finder.findRequiredView(source, R.id.labelDob, "field 'labelDob'");
        target.labelDob = finder.castView(view, R.id.labelDob, "field 'labelDob'");
        view = finder.findRequiredView(source, R.id.txtError, "field 'txtError'");
        target.txtError = finder.castView(view, R.id.txtError, "field 'txtError'");
        view = finder.findRequiredView(source, R.id.rectButtonLayout, "field 'rectButtonLayout'");
        target.rectButtonLayout = finder.castView(view, R.id.rectButtonLayout, "field 'rectButtonLayout'");
        view = finder.findRequiredView(source, R.id.txt, "field 'txtView'");
        target.txtView = finder.castView(view, R.id.txt, "field 'txtView'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClickNext'");
        target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onClickNext once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onClickNext(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.txtDob = null;
        target.labelDob = null;
        target.txtError = null;
        target.rectButtonLayout = null;
        target.txtView = null;
        target.tv_next = null;
        target.mTitle = null;
    }
}
