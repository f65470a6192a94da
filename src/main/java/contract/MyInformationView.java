/*
 * The display side of the member information screen. The set methods take ready-made strings. The
 * show methods each receive the whole ResponseDemographic for one section. The dialog methods open
 * an editor seeded with the demographic, except the password dialog, which gets nothing, and the
 * security question ones, which get a SecurityQuestion.
 */
package contract;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.SecurityQuestion;
import com.welrato.ui.base.BaseView;

/**
 * My Information screen: rows filled from the member's demographic, and the edit dialogs the rows
 * open.
 */
public interface MyInformationView extends BaseView {

    /**
     * setMemberId and setMemberName take plain strings, so any formatting is done by the caller.
     */
    void setMemberId(String memberId);

    void setMemberName(String name);

    void setEmail(String emailAddress);

    void setAddress(String address);

    void setMobilePhone(String number);

    void setPrimaryPhone(String number);

    void setSecondaryPhone(String number);

    void setSpokenLanguage(String language);

    void setWrittenLanguage(String language);

    void setSecurityQuestion(String question);

    /**
     * showPrimaryPhoneDivider and onInformationLoaded carry no data, unlike the setters around
     * them.
     */
    void showPrimaryPhoneDivider();

    void onInformationLoaded();

    void showDemographicInfo(ResponseDemographic demographic);

    void showPhoneInfo(ResponseDemographic demographic);

    void showAddressInfo(ResponseDemographic demographic);

    void showEmailInfo(ResponseDemographic demographic);

    /**
     * showNoDataMessage is the one section call that gets no demographic.
     */
    void showNoDataMessage();

    void showAddressValidation(ResponseDemographic demographic);

    void showSecurityQuestion(ResponseDemographic demographic);

    void showCarrierInfo(ResponseDemographic demographic);

    void showBenefitsInfo(ResponseDemographic demographic);

    void showPlanInfo(ResponseDemographic demographic);

    void showPreferences(ResponseDemographic demographic);

    void showSecurityAnswer(SecurityQuestion securityQuestion);

    void showChangePasswordDialog();

    void showChangeSecurityQuestionDialog(SecurityQuestion securityQuestion);

    void showChangeEmailDialog(ResponseDemographic response);

    void showEditAddressDialog(ResponseDemographic response);

    void showAddAddressDialog(ResponseDemographic response);

    void showMobilePhoneDialog(ResponseDemographic response);

    void showHomePhoneDialog(ResponseDemographic response);

    void showWorkPhoneDialog(ResponseDemographic response);

    void showChangeRealDialog(ResponseDemographic response);

    void showChangeRaceDialog(ResponseDemographic response);

    void showChangeSogiDialog(ResponseDemographic response);

    void showCommPrefDialog(ResponseDemographic response);
}
