/*
 * Payment presenter contract: the base lifecycle plus one handler for the Ask tap.
 */
package payment;

import com.welrato.ui.base.BasePresenter;

public interface MakePaymentPresenter<V extends MakePaymentMvpView> extends BasePresenter<V> {

    void onAskIEHPClicked();
}
