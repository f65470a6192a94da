/*
 * Base for the medication entry forms inside the add-medication dialog. It holds mMedication from
 * the arguments and saved state, the injected presenter, and the delete and add buttons, while
 * subclasses supply the fields and buildMedication. User actions go to the presenter: add, delete,
 * input changes and the delete dialog's answers. The presenter calls back through MedicationView
 * methods that adjust the buttons or pass a Medication to the parent's OnModifyMedicationListener.
 * That listener is taken from the parent in onCreateView and dropped in onDetach.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import listeners.AdvancedEditTextListener;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.welrato.R;
import com.welrato.models.Medication;
import com.welrato.ui.base.BaseFragment;
import com.welrato.views.FontTextView;

import icepick.Icepick;
import icepick.State;

import medicationentry.MedicationPresenter;
import medicationentry.MedicationView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public abstract class MedicationFragment extends BaseFragment implements MedicationView, AdvancedEditTextListener {

    /**
     * Left null here; KnownMedicationFragment fills it through getActivityComponent().inject
     * before attaching the view.
     */
    MedicationPresenter<MedicationView> presenter;
    /**
     * Set from the arguments in onCreate and overridden by saved state in onActivityCreated. It is
     * replaced when an add or update is requested.
     */
    @State
    @Arg Medication mMedication;

    @Bind(R.id.tv_delete_medication)
    FontTextView mMedicationDeleteBtn;

    @Bind(R.id.tv_add_medication)
    FontTextView mMedicationAddBtn;

    private OnModifyMedicationListener listener;
    /**
     * The delete dialog that the user last answered, kept so dismissDialog can close it. It stays
     * null until an answer is given.
     */
    private MaterialDialog dialog;

    public interface OnModifyMedicationListener {

        void onMedicationSaveRequested(Medication medication);

        void onMedicationAddRequested(Medication medication);

        void onMedicationChangeRequested(Medication medication);
    }

    private void onDeleteConfirmed(MaterialDialog dialog, DialogAction action) {
        // Stored before the presenter is asked, so a dismissDialog triggered by deleteMedication
        // already finds it.
        this.dialog = dialog;
        this.presenter.deleteMedication();
    }

    private void onDeleteCancelled(MaterialDialog dialog, DialogAction action) {
        this.dialog = dialog;
        this.presenter.cancelDelete();
    }

    private void attachListener(Fragment parentFragment) {
        try {
            listener = (OnModifyMedicationListener) parentFragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(parentFragment.toString() + " must implement OnModifyMedicationListener");
        }
    }

    @Override
    public void setAddButtonEnabled() {
        if (this.mMedicationAddBtn != null) {
            // Enablement follows presenter.isInputValid. The null check covers calls made before
            // binding or after unbind.
            this.mMedicationAddBtn.setEnabled(this.presenter.isInputValid());
        }
    }

    @Override
    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onUpdateMedicationRequested(Medication medication) {
        // Stored first, so this fragment's state matches what the parent receives.
        mMedication = medication;
        this.listener.onMedicationChangeRequested(this.mMedication);
    }

    @Override
    public void showDeleteDialog() {
        // No reference is kept while the dialog is open; the dialog reaches this class only
        // through the two handlers once the user answers.
        new MaterialDialog.Builder(getContext())
                .title(R.string.medication_dialog_delete_entry)
                .content(R.string.medication_dialog_delete_msg)

                .positiveColorRes(R.color.pharmacy_exception_rb_bg_checked)
                .positiveText(R.string.delete)
                .onPositive(MedicationFragment.this::onDeleteConfirmed)

                .negativeColorRes(R.color.delete_dialog_negative)
                .negativeText(R.string.cancel)
                .onNegative(MedicationFragment.this::onDeleteCancelled)
                .show();
    }

    /*
     * Build a Medication from the values entered in the fragment
     * */
    protected abstract Medication buildMedication();

    @Override
    public void onAddMedicationRequested(Medication medication) {
        // Stored first, so a later saveMedication sends this same medication.
        mMedication = medication;
        this.listener.onMedicationAddRequested(this.mMedication);
    }

    @Override
    public boolean hasMedication() {
        return mMedication != null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Saved state overrides the argument value set in onCreate; a null Bundle leaves it
        // unchanged.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.tv_add_medication)
    public void onAddMedicationClick() {
        // The subclass reads the current field values into a new Medication, which the presenter
        // then receives.
        final Medication medication = this.buildMedication();
        this.presenter.addMedication(medication);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent must implement OnModifyMedicationListener by view creation, or
        // ClassCastException is thrown.
        attachListener(getParentFragment());
        // KnownMedicationFragment discards this view and inflates its own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @OnClick(R.id.tv_delete_medication)
    public void onDeleteMedicationClick() {
        this.presenter.onDeleteClicked();
    }

    @Override
    public void onDetach() {
        // Cleared so a detached form holds no reference to its parent; any listener call after
        // detach would hit null.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    /** AdvancedEditText's callback, which carries no length. */
    @Override
    public void onValidationChanged() {
        // onInputChanged ignores its argument, so both callbacks end in presenter.onInputChanged.
        onInputChanged(0);
    }

    @Override
    public void onInputChanged(int length) {
        this.presenter.onInputChanged();
    }

    @Override
    public void saveMedication() {
        // Sends the stored mMedication, not the current field values.
        this.listener.onMedicationSaveRequested(this.mMedication);
    }

    @Override
    public void setSaveButtonText() {
        // Relabels the add button as save; the view must be bound.
        this.mMedicationAddBtn.setText(R.string.save);
    }

    @Override
    public void showDeleteButton() {
        this.mMedicationDeleteBtn.setVisibility(View.VISIBLE);
    }
}
