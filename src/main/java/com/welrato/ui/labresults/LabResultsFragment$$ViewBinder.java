/*
 * Binds LabResultsFragment's list, empty-state text and doctor-name text after the base class
 * fields; unbind clears all three.
 */
package com.welrato.ui.labresults;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class LabResultsFragment$$ViewBinder<T extends com.welrato.ui.labresults.LabResultsFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Optional lookups leave a field null when its id is absent from the inflated layout. The
        // fragment picks between two layouts and null-checks some of these fields.
        view = finder.findOptionalView(source, R.id.srv_lab_results, null);
        target.mRecyclerView = finder.castView(view, R.id.srv_lab_results, "field 'mRecyclerView'");
        view = finder.findOptionalView(source, R.id.no_lab_results, null);
        target.mNoLabResults = finder.castView(view, R.id.no_lab_results, "field 'mNoLabResults'");
        view = finder.findOptionalView(source, R.id.txtDoc, null);
        target.mDoctorNameTv = finder.castView(view, R.id.txtDoc, "field 'mDoctorNameTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mRecyclerView = null;
        target.mNoLabResults = null;
        target.mDoctorNameTv = null;
    }
}
