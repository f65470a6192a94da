/*
 * Declares how the email preferences dialog is attached to, and read back from, its presenter.
 */
package app.ui.email;

/**
 * Presenter of the email alert-preferences dialog; the dialog attaches itself when its view exists.
 */
public interface CommPrefEmailPresenter<V> {

    void onAttach(V view);

    /**
     * The attached dialog, or null before onAttach.
     */
    V getView();
}
