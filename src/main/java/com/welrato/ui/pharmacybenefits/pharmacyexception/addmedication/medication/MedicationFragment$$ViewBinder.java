/*
 * Binds the two buttons that every medication form shares. After the base fragment binding, it
 * finds the delete and add views, keeps them as FontTextView fields and routes their debounced
 * clicks to onDeleteMedicationClick and onAddMedicationClick. Subclass binders call this first.
 * unbind nulls the fields but leaves the click listeners on the views.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.FontTextView;

public class MedicationFragment$$ViewBinder<T extends MedicationFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // The same view serves as both the field and the click source. A missing id fails with the
    // combined description.
    View _btnDeleteMedication = finder.findRequiredView(source, R.id.tv_delete_medication, "field 'mMedicationDeleteBtn' and method 'onDeleteMedicationClick'");
    target.mMedicationDeleteBtn = (FontTextView) finder.castView(_btnDeleteMedication, R.id.tv_delete_medication, "field 'mMedicationDeleteBtn'");
    // Quick repeated taps are dropped, so one tap gives one onDeleteMedicationClick call.
    _btnDeleteMedication.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteMedicationClick();
      }
    });
    View _btnAddMedication = finder.findRequiredView(source, R.id.tv_add_medication, "field 'mMedicationAddBtn' and method 'onAddMedicationClick'");
    target.mMedicationAddBtn = (FontTextView) finder.castView(_btnAddMedication, R.id.tv_add_medication, "field 'mMedicationAddBtn'");
    _btnAddMedication.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddMedicationClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.mMedicationDeleteBtn = null;
    target.mMedicationAddBtn = null;
  }
}
