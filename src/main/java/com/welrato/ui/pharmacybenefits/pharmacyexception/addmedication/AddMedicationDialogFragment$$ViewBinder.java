/*
 * Connects the dialog's layout to AddMedicationDialogFragment. bind finds the radio group and both
 * radio buttons by id and casts them into the fragment's fields. It also routes clicks on the done
 * view to onCancelBtnClick. unbind clears the three view fields but leaves the click listener on
 * its view.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class AddMedicationDialogFragment$$ViewBinder<T extends AddMedicationDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain all four ids.
    target.mMedicationRadioGroup = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'mMedicationRadioGroup'"), R.id.radio_group, "field 'mMedicationRadioGroup'");
    target.mUnknownMedicationRadioBtn = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radio_button_unknown_medication, "field 'mUnknownMedicationRadioBtn'"), R.id.radio_button_unknown_medication, "field 'mUnknownMedicationRadioBtn'");
    target.mMedicationRadioBtn = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.radio_button_medication, "field 'mMedicationRadioBtn'"), R.id.radio_button_medication, "field 'mMedicationRadioBtn'");
    // The done view is not kept in a field; only its click listener refers to the target.
    View _btnDone = finder.findRequiredView(source, R.id.tvDone, "method 'onCancelBtnClick'");
    // Debouncing drops a second tap that arrives in quick succession, so a double tap calls
    // onCancelBtnClick once.
    _btnDone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mMedicationRadioGroup = null;
    target.mUnknownMedicationRadioBtn = null;
    target.mMedicationRadioBtn = null;
  }
}
