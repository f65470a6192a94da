/*
 * View of the payment screen; its presenter only asks it to open the Ask screen.
 */
package payment;

import com.welrato.ui.base.BaseView;

public interface MakePaymentMvpView extends BaseView {

    void openAskIEHP();
}
