/*
 * Contract between the medication form and its presenter: attaching the view, setup, input checks,
 * add or update, and the steps of delete confirmation.
 */
package medicationentry;

import com.welrato.models.Medication;

public interface MedicationPresenter<V extends MedicationView> {

    void attachView(V view);

    void start();

    boolean isInputValid();

    void onInputChanged();

    void addMedication(Medication medication);

    void onDeleteClicked();

    void deleteMedication();

    void cancelDelete();
}
