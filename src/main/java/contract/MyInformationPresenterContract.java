/*
 * Declares the member information presenter, typed to a MyInformationView through BasePresenter.
 * No method takes arguments, so whatever a section or dialog needs must come from state the
 * presenter keeps. addAddress sits beside changeAddress, matching the view's separate add and edit
 * address dialogs.
 */
package contract;

import com.welrato.ui.base.BasePresenter;

/**
 * Presenter of the My Information screen. The onShow* requests act once the demographic has
 * loaded; the change* requests are the screen's row taps, each opening the matching edit dialog.
 */
public interface MyInformationPresenterContract<V extends MyInformationView> extends BasePresenter<V> {

    void onShowBenefits();

    void onShowDemographic();

    void onShowAddressValidation();

    void onShowPhone();

    void onValidateAddress();

    void onShowCarrier();

    void onShowPreferences();

    void onShowSecurityQuestion();

    void onShowPlan();

    void onShowEmail();

    void onShowNoData();

    void onShowSecurityAnswer();

    void changePassword();

    void changeSecurityQuestion();

    void changeEmail();

    void changeAddress();

    void changeMobilePhone();

    void changePrimaryPhone();

    void changeSecondaryPhone();

    void addAddress();

    void changeSogi();

    void changeCommPref();

    void changeReal();

    void changeRace();
}
