/*
 * Connects a correspondence dialog to the shared ApiService through BasePresenterImpl and adds no
 * requests of its own.
 */
package app.ui.correspondence;

import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.ui.base.BaseView;

import app.api.facade.ApiService;

/**
 * Presenter of a correspondence documents dialog: it holds the view and cancels the dialog's
 * requests when stopped. The documents arrive as the dialog's arguments.
 */
public class CorrDocumentsPresenter<V extends BaseView> extends BasePresenterImpl<V> {

    public CorrDocumentsPresenter(ApiService service) {
        // The service is stored in the field BasePresenterImpl provides, not in a field of this
        // class.
        dataManager = service;
    }

    /**
     * Does nothing; the dialog renders the documents it was given.
     */
    @Override
    public void start() {
    }
}
