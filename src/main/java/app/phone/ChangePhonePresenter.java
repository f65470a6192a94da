/*
 * Declares the calls a phone-edit view makes on its presenter, from the two setters and initialize
 * through onPhoneTextChanged, toggleCheck, save and cancel.
 */
package app.phone;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenter;

/**
 * Edits one phone number of the member's demographic record: type 1 mobile, 2 primary (home),
 * 3 secondary (work). setDemographic and setPhoneType come before initialize.
 */
public interface ChangePhonePresenter<V extends ChangePhoneView> extends BasePresenter<V> {

    void setDemographic(ResponseDemographic demographic);

    void setPhoneType(int phoneType);

    void initialize();

    void onPhoneTextChanged();

    void cancel();

    void save();

    void toggleCheck();
}
