/*
 * Binds ImmunizationRecordFragment's list and empty-state text after the base class fields. The
 * required lookup throws when either id is missing from the layout, and unbind clears both fields
 * after the base class's unbind.
 */
package com.welrato.ui.immunizationsrecords;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ImmunizationRecordFragment$$ViewBinder<T extends com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment> extends com.welrato.ui.base.BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.erv_immunization, "field 'mErvImmunizationRv'");
        // castView checks the found view against the field's type and uses the quoted name in its
        // error.
        target.mErvImmunizationRv = finder.castView(view, R.id.erv_immunization, "field 'mErvImmunizationRv'");
        view = finder.findRequiredView(source, R.id.no_immunization, "field 'mNoImmunizationTv'");
        target.mNoImmunizationTv = finder.castView(view, R.id.no_immunization, "field 'mNoImmunizationTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mErvImmunizationRv = null;
        target.mNoImmunizationTv = null;
    }
}
