/*
 * Binds a lab result row holder: it fills the two text views by id and reads the singular and
 * plural test-count labels from the context's resources.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class LabResultSRVRowVH$$ViewBinder<T extends LabResultSRVRowVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.circleDate, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.circleDate, "field 'mDateTv'");
        view = finder.findRequiredView(source, R.id.testsPerformed, "field 'mTestsPerformedTv'");
        target.mTestsPerformedTv = finder.castView(view, R.id.testsPerformed, "field 'mTestsPerformedTv'");
        // The two label strings are copied into the holder on each bind; unbind clears only the
        // view fields and leaves these strings set.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.mTestsPerformed = res.getString(R.string.tests_performed);
        target.mTestPerformed = res.getString(R.string.test_performed);
    }

    @Override
    public void unbind(T target) {
        target.mDateTv = null;
        target.mTestsPerformedTv = null;
    }
}
