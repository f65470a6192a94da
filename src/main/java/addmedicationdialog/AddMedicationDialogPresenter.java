/*
 * The calls a dialog's view makes: attachView first, then start, then radio and cancel events.
 */
package addmedicationdialog;

public interface AddMedicationDialogPresenter<V extends AddMedicationDialogView> {

    void attachView(V view);

    void start();

    void onKnownMedicationChecked();

    void onUnknownMedicationChecked();

    void onCancelClicked();
}
