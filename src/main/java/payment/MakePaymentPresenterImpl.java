/*
 * Stores the given ApiService in the inherited dataManager field and passes the Ask tap straight
 * to the attached view.
 */
package payment;

import com.welrato.ui.base.BasePresenterImpl;

import app.api.facade.ApiService;

/**
 * Drives the Ask the plan button of the payment screen. The invoices are loaded by the screen, so
 * start has nothing to request.
 */
public class MakePaymentPresenterImpl<V extends MakePaymentMvpView> extends BasePresenterImpl<V>
        implements MakePaymentPresenter<V> {

    public MakePaymentPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        // Nothing to request: the screen loads its own list.
    }

    @Override
    public void onAskIEHPClicked() {
        // view is the field inherited from BasePresenterImpl, so it must be set before a tap
        // arrives.
        view.openAskIEHP();
    }
}
