/*
 * Binds the lab result section header holder: bind finds the year view by id and casts it into
 * mSectionYearTv, and unbind sets the field back to null.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class LabResultSRVHeaderVH$$ViewBinder<T extends LabResultSRVHeaderVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sectionYear, "field 'mSectionYearTv'");
        target.mSectionYearTv = finder.castView(view, R.id.sectionYear, "field 'mSectionYearTv'");
    }

    @Override
    public void unbind(T target) {
        target.mSectionYearTv = null;
    }
}
