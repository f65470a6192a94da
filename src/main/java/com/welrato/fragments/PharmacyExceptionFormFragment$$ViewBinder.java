/*
 * Connects the inflated form layout to PharmacyExceptionFormFragment. bind looks up each required
 * view by id, casts it into the matching fragment field, and attaches click listeners that call
 * the fragment's submit, add-medication and formulary handlers. unbind clears those fields again.
 * The superclass binder runs first in both directions, so the base fragment's own views are
 * handled before this subclass's.
 */
package com.welrato.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;

public class PharmacyExceptionFormFragment$$ViewBinder<T extends PharmacyExceptionFormFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so every id used here must exist in the inflated layout. castView then converts the
    // view to the field's type and fails with the same description if the types do not match.
    view = finder.findRequiredView(source, R.id.medications_recycler_view, "field 'mMedicationRecyclerView'");
    target.mMedicationRecyclerView = finder.castView(view, R.id.medications_recycler_view, "field 'mMedicationRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_alternate_phone, "field 'mAlternatePhoneEditText'");
    target.mAlternatePhoneEditText = finder.castView(view, R.id.tv_alternate_phone, "field 'mAlternatePhoneEditText'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'mDoctorNameEditText'");
    target.mDoctorNameEditText = finder.castView(view, R.id.tv_doctor_name, "field 'mDoctorNameEditText'");
    view = finder.findRequiredView(source, R.id.tv_di_office_phone, "field 'mOfficePhoneEditText'");
    target.mOfficePhoneEditText = finder.castView(view, R.id.tv_di_office_phone, "field 'mOfficePhoneEditText'");
    view = finder.findRequiredView(source, R.id.et_additional_information, "field 'mAdditionalInformationEditText'");
    target.mAdditionalInformationEditText = finder.castView(view, R.id.et_additional_information, "field 'mAdditionalInformationEditText'");
    view = finder.findRequiredView(source, R.id.ll_medicare_tos_container, "field 'mMedicareTosContainer'");
    target.mMedicareTosContainer = finder.castView(view, R.id.ll_medicare_tos_container, "field 'mMedicareTosContainer'");
    view = finder.findRequiredView(source, R.id.cb_tos, "field 'mExpeditedCheckbox'");
    target.mExpeditedCheckbox = finder.castView(view, R.id.cb_tos, "field 'mExpeditedCheckbox'");
    // tv_start is both stored as txtSubmit and given a click handler, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'txtSubmit' and method 'onSubmitBtnPress'");
    target.txtSubmit = finder.castView(view, R.id.tv_start, "field 'txtSubmit'");
    // DebouncingOnClickListener ignores clicks that follow the first one in quick succession, so a
    // rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onSubmitBtnPress();
      }
    });
    // This view and the formulary view below only get click handlers and are kept in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_add_medication, "method 'onAddMedicationPress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onAddMedicationPress();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_medication_formulary, "method 'onMedicationFormularyPress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onMedicationFormularyPress();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the fragment's references to the old view hierarchy, and any code
    // that reads them after unbind sees null.
    target.mMedicationRecyclerView = null;
    target.mAlternatePhoneEditText = null;
    target.mDoctorNameEditText = null;
    target.mOfficePhoneEditText = null;
    target.mAdditionalInformationEditText = null;
    target.mMedicareTosContainer = null;
    target.mExpeditedCheckbox = null;
    target.txtSubmit = null;
  }
}
