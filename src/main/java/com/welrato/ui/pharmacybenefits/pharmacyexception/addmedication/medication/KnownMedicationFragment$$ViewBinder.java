/*
 * Extends the shared medication binder. bind first lets MedicationFragment$$ViewBinder wire the
 * delete and add buttons, then finds the name, strength and quantity edit texts by id and stores
 * them in the fragment. unbind clears the parent's fields first and then these three.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.AdvancedEditText;

public class KnownMedicationFragment$$ViewBinder<T extends KnownMedicationFragment> extends MedicationFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // All three ids are required, so the bound layout must contain each of them or binding fails
    // with the quoted field description.
    target.mMedicationNameEditText = (AdvancedEditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_medication_name, "field 'mMedicationNameEditText'"), R.id.tv_medication_name, "field 'mMedicationNameEditText'");
    target.mMedicationStrengthEditText = (AdvancedEditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_medication_strength, "field 'mMedicationStrengthEditText'"), R.id.tv_medication_strength, "field 'mMedicationStrengthEditText'");
    target.mMedicationQuantityEditText = (AdvancedEditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_medication_quantity, "field 'mMedicationQuantityEditText'"), R.id.tv_medication_quantity, "field 'mMedicationQuantityEditText'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mMedicationNameEditText = null;
    target.mMedicationStrengthEditText = null;
    target.mMedicationQuantityEditText = null;
  }
}
