/*
 * Form for a medication described by name, strength and quantity. The parent wiring, the delete
 * and add buttons and the callbacks to the dialog come from MedicationFragment. This class
 * supplies the layout, the validation, the filling of fields from mMedication and the building of
 * a new Medication from the entered text.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.fragments.MedicationHelpDialogFragment;
import com.welrato.models.Medication;
import com.welrato.views.AdvancedEditText;

@FragmentWithArgs
public class KnownMedicationFragment extends MedicationFragment {

    @Bind(R.id.tv_medication_name)
    AdvancedEditText mMedicationNameEditText;

    @Bind(R.id.tv_medication_strength)
    AdvancedEditText mMedicationStrengthEditText;

    @Bind(R.id.tv_medication_quantity)
    AdvancedEditText mMedicationQuantityEditText;

    public KnownMedicationFragment() {
    }

    public static KnownMedicationFragment newInstance(Medication medication) {
        return new KnownMedicationFragmentBuilder(medication).build();
    }

    @Override
    public void onHelpClicked(int viewId) {
        // Every field's help opens the same dialog; viewId is not consulted.
        MedicationHelpDialogFragment.newInstance()
                .show(getChildFragmentManager(), "Dialog fragment");
    }

    @Override
    public boolean validateInput() {
        // Only name and strength decide validity, and quantity is never checked. Unbound fields
        // count as invalid.
        return mMedicationNameEditText != null && mMedicationNameEditText.isValid() &&
                mMedicationStrengthEditText != null && mMedicationStrengthEditText.isValid();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Add Medication";
    }

    @Override
    public void populateFields() {
        // Reads mMedication without a null check, so it may only run when hasMedication is true
        // and the fields are bound.
        mMedicationNameEditText.setText(mMedication.getName());
        mMedicationStrengthEditText.setText(mMedication.getStrength());
        mMedicationQuantityEditText.setText(mMedication.getQuantity());
    }

    @Override
    protected Medication buildMedication() {
        return new Medication(mMedicationNameEditText.getText(), mMedicationStrengthEditText.getText(),
                mMedicationQuantityEditText.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent call attaches the dialog as listener. Its returned view is discarded in
        // favour of this layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_known_medication, container, false);
        ButterKnife.bind(this, view);
        // Only name and strength get the listener, so quantity edits never reach
        // presenter.onInputChanged.
        mMedicationNameEditText.setAdvancedETListner(this);
        mMedicationStrengthEditText.setAdvancedETListner(this);
        // Injection must come before attachView and start, which use presenter.
        getActivityComponent().inject(this);
        this.presenter.attachView(this);
        this.presenter.start();
        return view;
    }
}
