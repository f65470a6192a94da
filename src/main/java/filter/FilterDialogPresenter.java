/*
 * A plain presenter contract for the filter dialog: the seek bar, plans, save and cancel events.
 */
package filter;

public interface FilterDialogPresenter<V extends FilterDialogView> {

    void attachView(V view);

    void onRadiusChanged(int progress);

    void onPlansClicked();

    void onSaveClicked();

    void cancel();
}
