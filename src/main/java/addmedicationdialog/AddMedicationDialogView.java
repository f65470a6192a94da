/*
 * What the add-medication dialog offers its presenter: the medication's kind, both forms, radio
 * control and cancel.
 */
package addmedicationdialog;

public interface AddMedicationDialogView {

    boolean isKnownMedication();

    boolean isUnknownMedication();

    void showKnownMedicationFragment();

    void showUnknownMedicationFragment();

    void selectUnknownRadio();

    void disableRadioButtons();

    void onCancel();
}
