/*
 * Stores the ApiService in the inherited dataManager and sends askIEHP straight to the view's
 * onAskIEHPRequested.
 */
package eob;

import com.welrato.ui.base.BasePresenterImpl;

import app.api.facade.ApiService;

/**
 * Drives the Ask the plan button of the EOB screen. The notices themselves are loaded by the
 * screen, so start has nothing to request.
 */
public class AskIEHPPresenterImpl<V extends AskIEHPView> extends BasePresenterImpl<V>
        implements AskIEHPPresenter<V> {

    public AskIEHPPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        // Nothing to request: the screen loads its own list.
    }

    @Override
    public void askIEHP() {
        // No isActive check is made here, so a view must be attached before the button is handled.
        view.onAskIEHPRequested();
    }
}
