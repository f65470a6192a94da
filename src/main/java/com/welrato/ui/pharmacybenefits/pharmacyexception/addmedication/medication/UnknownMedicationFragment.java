/*
 * Shows a medication-entry screen for a medication described only by reason text. onCreateView
 * inflates and binds the view, receives the presenter by injection, then attaches and starts it.
 * Input is valid when the reason field reports itself valid, an existing UnknownMedication is
 * shown back in the field, and buildMedication makes a new UnknownMedication from the typed text.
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
import com.welrato.models.Medication;
import com.welrato.models.UnknownMedication;
import com.welrato.views.AdvancedEditText;

@FragmentWithArgs
public class UnknownMedicationFragment extends MedicationFragment {

    @Bind(R.id.tv_medication_reasons)
    AdvancedEditText mMedicationReasonsEditText;

    public static UnknownMedicationFragment newInstance(Medication medication) {
        return new UnknownMedicationFragmentBuilder(medication).build();
    }

    @Override
    public void onHelpClicked(int viewId) {

    }

    @Override
    public boolean validateInput() {
        // Returns false before onCreateView has bound the field, so validation cannot pass on a
        // view that was never built.
        return mMedicationReasonsEditText!=null && mMedicationReasonsEditText.isValid();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Add Unknown Medication";
    }

    @Override
    public void populateFields() {
        // Any other Medication subtype, or null, leaves the field untouched.
        if (!(mMedication instanceof UnknownMedication))
            return;
        UnknownMedication medication = (UnknownMedication) mMedication;
        String medicationResaon = medication.getMedicationReason();
        mMedicationReasonsEditText.setText(medicationResaon);
    }

    @Override
    protected Medication buildMedication() {
        return new UnknownMedication(mMedicationReasonsEditText.getText());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_unknown_medication, container, false);
        ButterKnife.bind(this, view);
        mMedicationReasonsEditText.setAdvancedETListner(this);
        // Injection must come before attachView and start, since presenter stays null until this
        // call fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.start();
        return view;
    }
}
