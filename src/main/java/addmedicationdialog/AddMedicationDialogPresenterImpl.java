/*
 * Tells the view which form to show and whether the radios stay enabled; attachView must come
 * before every other call, as none checks for a null view.
 */
package addmedicationdialog;

/**
 * A new medication starts on the known-medication form and may switch between the two forms. An
 * existing one opens on its own form, and its kind can no longer be changed.
 */
public class AddMedicationDialogPresenterImpl<V extends AddMedicationDialogView> implements AddMedicationDialogPresenter<V> {

    /**
     * Set only by attachView and never cleared.
     */
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void start() {
        if (view.isUnknownMedication()) {
            // Checking the radio button shows the unknown form through onUnknownMedicationChecked.
            view.selectUnknownRadio();
            view.disableRadioButtons();
        } else {
            view.showKnownMedicationFragment();
            // Reached only for an existing known medication; a new one, neither known nor unknown,
            // keeps both radios enabled.
            if (view.isKnownMedication()) {
                view.disableRadioButtons();
            }
        }
    }

    @Override
    public void onKnownMedicationChecked() {
        view.showKnownMedicationFragment();
    }

    @Override
    public void onUnknownMedicationChecked() {
        view.showUnknownMedicationFragment();
    }

    @Override
    public void onCancelClicked() {
        view.onCancel();
    }
}
