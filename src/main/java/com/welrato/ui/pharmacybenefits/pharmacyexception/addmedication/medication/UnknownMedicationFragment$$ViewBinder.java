/*
 * Binds the reason field of UnknownMedicationFragment on top of the views its parent binder
 * handles: bind runs the parent first and then looks up this view by id, and unbind clears the
 * parent's fields before nulling this one.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.AdvancedEditText;

public class UnknownMedicationFragment$$ViewBinder<T extends com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.UnknownMedicationFragment> extends com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with this field description when the layout has no such id.
    view = finder.findRequiredView(source, R.id.tv_medication_reasons, "field 'mMedicationReasonsEditText'");
    target.mMedicationReasonsEditText = finder.castView(view, R.id.tv_medication_reasons, "field 'mMedicationReasonsEditText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mMedicationReasonsEditText = null;
  }
}
