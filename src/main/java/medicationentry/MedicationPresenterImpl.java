/*
 * The presenter holds no form state; every decision asks the view, chiefly hasMedication, which
 * separates edit mode from add mode. attachView must run before any other call, because every
 * method dereferences view.
 */
package medicationentry;

import com.welrato.models.Medication;

/**
 * A form opened with a medication edits it: it is filled in, its button reads Save and it can be
 * deleted. Without one the form adds a new medication.
 */
public class MedicationPresenterImpl<V extends MedicationView> implements MedicationPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (view.hasMedication()) {
            view.populateFields();
            view.setSaveButtonText();
            view.showDeleteButton();
        }
        // Runs in both modes, so the button starts enabled or disabled according to the current
        // input.
        view.setAddButtonEnabled();
    }

    @Override
    public boolean isInputValid() {
        return view.validateInput();
    }

    @Override
    public void onInputChanged() {
        view.setAddButtonEnabled();
    }

    @Override
    public void addMedication(Medication medication) {
        // One button submits in both modes, and hasMedication picks the request: edit mode reports
        // an update, add mode reports a new entry.
        if (view.hasMedication()) {
            view.onUpdateMedicationRequested(medication);
        } else {
            view.onAddMedicationRequested(medication);
        }
    }

    @Override
    public void onDeleteClicked() {
        view.showDeleteDialog();
    }

    @Override
    public void deleteMedication() {
        // Confirming the delete closes the dialog first, then hands the medication back through
        // saveMedication so its list can remove it.
        view.dismissDialog();
        view.saveMedication();
    }

    @Override
    public void cancelDelete() {
        view.dismissDialog();
    }
}
