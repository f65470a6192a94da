/*
 * Wires an immunization group row holder to its layout: after the parent binder fills the
 * inherited fields, bind looks up three views by id and stores them in the holder, and unbind
 * clears them again.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

public class ImmunizationERVRowGroupVH$$ViewBinder<T extends ImmunizationERVRowGroupVH> extends ExpandableGroupVH$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so inherited views such as the divider and arrow are set
        // before this class adds its own.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field name when the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.index, "field 'mIndexTv'");
        target.mIndexTv = finder.castView(view, R.id.index, "field 'mIndexTv'");
        view = finder.findRequiredView(source, R.id.txtVaccine, "field 'mVaccineNameTv'");
        target.mVaccineNameTv = finder.castView(view, R.id.txtVaccine, "field 'mVaccineNameTv'");
        view = finder.findRequiredView(source, R.id.txtDate, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.txtDate, "field 'mDateTv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mIndexTv = null;
        target.mVaccineNameTv = null;
        target.mDateTv = null;
    }
}
