/*
 * Form-side operations the medication presenter drives: the mode query, filling fields,
 * validation, button state, the delete dialog and the add, update and delete reports.
 */
package medicationentry;

import com.welrato.models.Medication;

public interface MedicationView {

    boolean hasMedication();

    /**
     * Fills the form from the medication being edited.
     */
    void populateFields();

    boolean validateInput();

    /**
     * Takes no argument and is called at start and after each input change, so the view works out
     * the enabled state itself.
     */
    void setAddButtonEnabled();

    void setSaveButtonText();

    void showDeleteButton();

    void showDeleteDialog();

    void dismissDialog();

    void onAddMedicationRequested(Medication medication);

    void onUpdateMedicationRequested(Medication medication);

    /**
     * Reports the medication being edited as it is; the list it came from removes it.
     */
    void saveMedication();
}
