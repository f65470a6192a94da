/*
 * Relays dialog events to FilterDialogView and keeps no state beyond the view. The seek bar
 * progress goes back to updateThumb unchanged, and save and cancel both end in dismiss. attachView
 * must come first, because every method calls the view.
 */
package filter;

public class FilterDialogPresenterImpl<V extends FilterDialogView> implements FilterDialogPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onRadiusChanged(int progress) {
        view.updateThumb(progress);
    }

    @Override
    public void onPlansClicked() {
        view.showPlanSelection();
    }

    /**
     * The dialog closes once the filter has been handed over.
     */
    @Override
    public void onSaveClicked() {
        view.applyFilter();
        view.dismiss();
    }

    @Override
    public void cancel() {
        view.dismiss();
    }
}
